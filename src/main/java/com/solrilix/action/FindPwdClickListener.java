/*
 * Confirm handler for the find-password dialog. Only input that InputValidator.isValidAccount
 * accepts closes the dialog, shows find-password progress and calls sendFindPwd. Otherwise a
 * check-account toast appears and the dialog stays open for correction.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.InputValidator;

class FindPwdClickListener implements View.OnClickListener {
    final PasswordDialogAction owner;

    FindPwdClickListener(PasswordDialogAction outer) {
        owner = outer;
    }

    @Override
    public void onClick(View v) {
        String value = owner.inputField.getText().toString();
        if (InputValidator.isValidAccount(value)) {
            owner.dialogBuilder.cancelNoStyleDialog();
            owner.activity.showProgress(StringResourceIds.find_pwd);
            owner.sendFindPwd(value);
        }
        else {
            DialogHelper.showToastResOnce(owner.activity, StringResourceIds.check_act);
        }
    }
}
