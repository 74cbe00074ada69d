package com.solrilix.ui;

import android.view.View;

/**
 * A colour of the colour bar was tapped: the colour pop-up closes.
 */
class ColorItemClickListener implements View.OnClickListener {
    final RoomActivity activity;

    ColorItemClickListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.colorPopup.dismiss();
    }
}
