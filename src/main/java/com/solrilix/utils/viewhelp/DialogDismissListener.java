/*
 * Dismiss listener for a NiuNiuMissionHelp dialog that calls the helper's refresher only when it
 * was built with the refresh flag set.
 */
package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    final NiuNiuMissionHelp helper;

    DialogDismissListener(NiuNiuMissionHelp niuniumissionhelp, boolean flag) {
        this.helper = niuniumissionhelp;
        refreshOnDismiss = flag;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface) {
        if (refreshOnDismiss) {
            helper.refresher.refresh();
        }
    }

    private final boolean refreshOnDismiss;
}
