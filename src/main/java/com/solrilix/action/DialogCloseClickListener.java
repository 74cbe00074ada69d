/*
 * Dismisses the CommonDialog when the view with id common_dlg_s1_btn is clicked and ignores other
 * ids. The TaikuVoteAction argument is not stored.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class DialogCloseClickListener implements View.OnClickListener {

    private final CommonDialog dialog;
    DialogCloseClickListener(TaikuVoteAction actionForDialogCallbacks,CommonDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==ViewIds.common_dlg_s1_btn) {
            dialog.dismiss();
        }
    }
}
