/*
 * Closes the owning AppDownloadAction's unstyled download helper dialog when the bound view is
 * clicked.
 */
package com.solrilix.action;

import android.view.View;

class MenuCloseListener
implements View.OnClickListener {
    final AppDownloadAction owner;

    MenuCloseListener(AppDownloadAction appDownloadAction) {
        this.owner = appDownloadAction;
    }

    @Override
    public void onClick(View view) {
        this.owner.downloadHelper.cancelNoStyleDialog();
    }
}
