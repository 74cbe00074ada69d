/*
 * Handles the save button of the nickname dialog. It reads the trimmed input and skips saving when
 * the name is valid and unchanged. Otherwise it asks NickNameAction to save the name, and in every
 * case it closes the dialog.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.utils.NickUtils;

class NickConfirmClickListener implements View.OnClickListener {

    final NickNameAction outer;
    private final String originalNick;
    NickConfirmClickListener(NickNameAction actionForDialogCallbacks,String originalNickName) {
        this.outer = actionForDialogCallbacks;
        this.originalNick = originalNickName;
    }

    @Override
    public void onClick(View v) {
        String nickName = outer.nickInput.getText().toString().trim();
        if (NickUtils.isValid(nickName) && nickName.equals(this.originalNick)) {
            outer.saving = false;
        } else {
            // Invalid names also land here, and saveNickName reports them as an error with status
            // 1.
            outer.saveNickName(nickName);
        }
        outer.nickDialog.cancelNoStyleDialog();
    }
}
