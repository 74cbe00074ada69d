package com.solrilix.ui;

import android.content.DialogInterface;

/**
 * Choice of the head picture's source: item 0 the gallery, any other the camera.
 */
class DialogButtonListener implements DialogInterface.OnClickListener {
    final UserinfoEditActivity activity;

    DialogButtonListener(UserinfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        if (item == 0) {
            activity.pickImageFromGallery();
        } else {
            activity.captureImage();
        }
        dialog.dismiss();
    }
}
