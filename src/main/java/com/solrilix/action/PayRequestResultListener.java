/*
 * Maps a PayDialog result to the PayCallback. Results 2 and 3 pass false. Any other value first
 * reports a failed type-2 status to PayAction and then passes true.
 */
package com.solrilix.action;

import com.solrilix.utils.OnPayResultListener;

class PayRequestResultListener implements OnPayResultListener
{
    final PayAction owner;
    private final PayCallback callback;
    
    PayRequestResultListener(PayAction action, PayCallback callback)
    {
        owner = action;
        this.callback = callback;
    }
    
    @Override
    public void onResult(int result)
    {
        switch (result)
        {
        case 2:
        case 3:
            callback.onResult(false);
            break;
        default:
            owner.onPayStatus(2, false, 0, null);
            callback.onResult(true);
            break;
        }
            
    }
}
