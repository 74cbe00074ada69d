package com.solrilix.utils;

import android.content.DialogInterface;

/**
 * Tells DialogHelper that its progress dialog went away.
 */
class ProgressDismissListener implements DialogInterface.OnDismissListener {
    final DialogHelper helper;

    ProgressDismissListener(DialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        helper.onProgressDismissed();
    }
}
