/*
 * Dialog dismiss listener that sets the owning RechargeAction's integralDialogShown flag back to
 * false each time the dialog closes.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class DismissResetListener implements DialogInterface.OnDismissListener
{
    final RechargeAction owner;
    
    DismissResetListener(RechargeAction action)
    {
        owner = action;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.integralDialogShown = false;
    }
}
