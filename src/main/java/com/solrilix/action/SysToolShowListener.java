/*
 * On a confirming click, marks the owner confirmed and hides its tool menu. It then passes the
 * stored DownloadInfo, the owner's current toolState and the dialog type to onToolConfirmed, so
 * the menu is already hidden when that handler runs.
 */
package com.solrilix.action;

import android.view.View;

class SysToolShowListener
implements View.OnClickListener {
    final SysToolAction owner;
    private final DownloadInfo callback;
    private final SysToolAction.DLGTYPE dlgType;

    SysToolShowListener(SysToolAction sysToolAction, DownloadInfo downloadInfo, SysToolAction.DLGTYPE dLGTYPE) {
        this.owner = sysToolAction;
        this.callback = downloadInfo;
        this.dlgType = dLGTYPE;
    }

    @Override
    public void onClick(View view) {
        this.owner.confirmed = true;
        this.owner.toolMenu.hide();
        this.owner.onToolConfirmed(this.callback, this.owner.toolState, this.dlgType);
    }
}
