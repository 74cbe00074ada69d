/*
 * Handles message 89 for PayAction. arg1 0 reports registration finished (stage 3, arg2 1).
 * Otherwise, if registration is skipped or the amount is 0, it sets reg state 1 and reports stage
 * 3 with arg2 2; in every other case it restarts payment through continueRegist. All other codes
 * are ignored.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.messager.UiHandler;

class PayMessageHandler extends UiHandler
{
    final PayAction owner;
    
    PayMessageHandler(PayAction action, MpchatActivity activity)
    {
        super(activity);
        owner = action;
    }
    
    @Override
    public void dispatchMessage(MpchatActivity activity, Message msg)
    {
        switch (msg.what)
        {
        case 89:
            if (msg.arg1 == 0)
            {
                PayAction.sendResult(owner, 3, 1, activity.getString(StringResourceIds.reg_finish));
            }
            else
            {
                if ((ActivityHelper.isRegistSkipped()) || (owner.getAmount() == 0))
                {
                	ActivityHelper.getInstance(activity).setRegState(1);
                    PayAction.sendResult(owner, 3, 2, activity.getString(StringResourceIds.reg_down_finish));
                }
                else
                {
                    owner.continueRegist();
                }
            }
            break;
        default:
            break;
        }
    }
}
