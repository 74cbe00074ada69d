package com.solrilix.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A row of the colour list was chosen: the colour pop-up closes.
 */
class ColorListItemListener implements AdapterView.OnItemClickListener {
    final RoomActivity activity;

    ColorListItemListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.colorPopup.dismiss();
    }
}
