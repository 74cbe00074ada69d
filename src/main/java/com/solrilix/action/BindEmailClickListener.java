/*
 * Confirm-button handler for the bind-email dialog of PasswordDialogAction. It reads the owner's
 * inputField, and only when InputValidator accepts the text does it close the dialog, show
 * progress and send the bind request. Otherwise it toasts a check-account hint and leaves the
 * dialog open.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.InputValidator;

class BindEmailClickListener implements View.OnClickListener {
    final PasswordDialogAction owner;

    BindEmailClickListener(PasswordDialogAction outer) {
        owner = outer;
    }

    @Override
    public void onClick(View v) {
        String value = owner.inputField.getText().toString();
        if (InputValidator.isValidAccount(value)) {
            owner.dialogBuilder.cancelNoStyleDialog();
            owner.activity.showProgress(StringResourceIds.bind_email);
            owner.sendBindEmail(value);
        }
        else {
            DialogHelper.showToastResOnce(owner.activity, StringResourceIds.check_act);
        }
    }
}
