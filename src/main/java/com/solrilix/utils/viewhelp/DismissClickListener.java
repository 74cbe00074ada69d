/*
 * Click listener that dismisses a CommonDialog, ignoring clicks that come within 600 ms of the
 * helper's lastClickTime.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;

import com.solrilix.utils.CommonDialog;

class DismissClickListener implements View.OnClickListener {

    final NiuNiuMissionHelp helper;

    DismissClickListener(NiuNiuMissionHelp niuniumissionhelp, CommonDialog commondialog) {
        this.helper = niuniumissionhelp;
        dialog = commondialog;
    }

    @Override
    public void onClick(View view) {
        // Example: with lastClickTime at 1000 and a click at 1500 the gap is 500, so the dialog
        // stays open.
        if (System.currentTimeMillis() - helper.lastClickTime > 600L) {
            dialog.dismiss();
        }
    }

    private final CommonDialog dialog;
}
