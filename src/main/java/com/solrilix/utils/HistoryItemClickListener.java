/*
 * Handles a tap in the history list. It marks the spinner as user-clicked, selects the tapped user
 * without the member-list refresh and closes the drop-down.
 */
package com.solrilix.utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.solrilix.struct.room.PCRoomUserInfo;

class HistoryItemClickListener implements OnItemClickListener {
    /**
     * 所属对象.
     */
    final MemberSpinnerViewListener owner;

    /**
     * 构造函数.
     *
     * @param memberSpinnerViewListener 所属对象
     */
    HistoryItemClickListener(MemberSpinnerViewListener memberSpinnerViewListener) {
        owner = memberSpinnerViewListener;
    }

    /**
     * 点击时的处理.
     *
     * @param arg0
     * @param view
     * @param position
     * @param arg3
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position,
                            long arg3) {
        // The flag stays true afterwards; RoomMemberSpinner.onItemSelected checks it.
        owner.owner.userClicked = true;
        // Passing false skips the history refresh that selectUser performs for member-list picks.
        owner.owner.selectUser(
                (PCRoomUserInfo) arg0.getItemAtPosition(position), false);
        owner.owner.spinnerButton.dismiss();
    }
}
