/*
 * Payment action for product 039, whose amount comes from LegacySuperBagAction.getRoundCount;
 * retry starts PayBaseAction's pay flow again. Only status types 3 and 4 are reported. Each one is
 * sent as message 500 to the MessageListener given at construction, with arg2 1 on success or 2 on
 * failure and the int value as text in obj.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;

public class RetryAction
    extends PayBaseAction
{
    private MessageListener listener;
    
    private void sendMessage(int arg1, int arg2, Object obj)
    {
        Message msg = Message.obtain();
        msg.what = 500;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        // With a null listener the result is dropped.
        if (listener != null)
        {
            listener.onMessage(msg);
        }
    }
    
    public RetryAction(MpchatActivity activity, MessageListener listener)
    {
        super(activity);
        this.listener = listener;
    }
    
    @Override
    protected void onPayStatus(int type, boolean status, int i, String message)
    {
        if ((type == 3) || (type == 4))
        {
            if (status)
            {
                sendMessage(type, 1, i + "");
            }
            else
            {
                sendMessage(type, 2, i + "");
            }
        }
    }
    
    public void retry()
    {
        beginPay();
    }

    @Override
    protected String getProductId() {
        return "039";
    }

    @Override
    protected int getAmount() {
        return LegacySuperBagAction.getRoundCount();
    }

    @Override
    protected int getSubKind() {
        return 0;
    }

    @Override
    protected int getChannel() {
        return 1;
    }
    
}
