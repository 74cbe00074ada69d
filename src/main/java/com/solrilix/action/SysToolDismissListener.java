/*
 * When a tool dialog closes, restores the owner's tool menu and reports the dismissal with the
 * stored DownloadInfo, the owner's toolState and the dialog type. It then has the owner recompute
 * its tool state. toolState is read at dismiss time, not when the listener is created.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class SysToolDismissListener
implements DialogInterface.OnDismissListener {
    final SysToolAction owner;
    private final DownloadInfo callback;
    private final SysToolAction.DLGTYPE dlgType;

    SysToolDismissListener(SysToolAction sysToolAction, DownloadInfo downloadInfo, SysToolAction.DLGTYPE dLGTYPE) {
        this.owner = sysToolAction;
        this.callback = downloadInfo;
        this.dlgType = dLGTYPE;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.owner.toolMenu.restore();
        this.owner.onToolDialogDismissed(this.callback, this.owner.toolState, this.dlgType);
        this.owner.updateToolState();
    }
}
