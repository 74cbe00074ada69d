/*
 * Completion callback for a RechargeAction operation. It hides the activity's progress indicator,
 * then passes the status with value 0 to the owner's resultListener if one is set. Without a
 * listener it posts result message 257 on success or 258 on failure. The incoming int value is not
 * passed on.
 */
package com.solrilix.action;

import com.solrilix.manager.OperationCallback;

class ManagerCallback implements OperationCallback
{
    final RechargeAction owner;
    
    ManagerCallback(RechargeAction action)
    {
        owner = action;
    }
    
    @Override
    public void onResult(boolean status, int value)
    {
        owner.activity.hideProgress();
        if (status)
        {
            if (owner.resultListener != null)
            {
                owner.resultListener.onResult(true, 0);
            }
            else
            {
                owner.sendResultMessage(257, 0, null);
            }
        }
        else if (owner.resultListener != null)
        {
            owner.resultListener.onResult(false, 0);
        }
        else
        {
            owner.sendResultMessage(258, 0, null);
        }
    }
}
