/*
 * Routes clicks from a two-button dialog to a PayCallback. A click on the view whose id equals
 * ViewIds.common_dlg_s2_left_btn reports true, and one matching ViewIds.common_dlg_s2_right_btn
 * reports false. Any other id is ignored.
 */
package com.solrilix.utils;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.action.PayCallback;

/**
 * 按钮点击监听
 */
class DialogButtonListener implements View.OnClickListener {
    final DialogHost host;
    private final PayCallback callback;
    private final CommonDialog dialog;

    DialogButtonListener(DialogHost host, PayCallback callback, CommonDialog dialog) {
        this.host = host;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == ViewIds.common_dlg_s2_left_btn) {
            // The callback gets the result first, and then the dialog is closed.
            callback.onResult(true);
            dialog.close();
        } else if (viewId == ViewIds.common_dlg_s2_right_btn) {
            callback.onResult(false);
            dialog.close();
        }
    }
}
