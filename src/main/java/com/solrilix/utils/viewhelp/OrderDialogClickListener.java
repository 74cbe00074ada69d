/*
 * Handles the two buttons of the song order dialog: the left one requests the room's order list
 * and then closes the dialog, and the right one only closes it.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class OrderDialogClickListener implements View.OnClickListener {
    final ViewPagerSetuperOrderSong song;
    private final CommonDialog dialog;

    OrderDialogClickListener(ViewPagerSetuperOrderSong param, CommonDialog param2) {
        this.song = param;
        this.dialog = param2;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();

        // Clicks on views with any other id leave the dialog open.
        if (i == ViewIds.common_dlg_s2_left_btn) {
            song.requestRoomOrderList();
            dialog.close();
        } else if (i == ViewIds.common_dlg_s2_right_btn) {
            dialog.close();
        }
    }
}
