/*
 * Handles a tap in the member list. It marks the spinner as user-clicked, selects the tapped user
 * with member-list handling and closes the drop-down.
 */
package com.solrilix.utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.solrilix.struct.room.PCRoomUserInfo;

class MemberItemClickListener implements OnItemClickListener {
    /**
     * 所属对象.
     */
    final MemberSpinnerViewListener owner;

    /**
     * 构造函数.
     *
     * @param memberSpinnerViewListener 所属对象
     */
    MemberItemClickListener(MemberSpinnerViewListener memberSpinnerViewListener) {
        owner = memberSpinnerViewListener;
    }

    /**
     * 点击item时的处理.
     *
     * @param arg0
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position,
                            long arg3) {
        owner.owner.userClicked = true;
        // With true, selectUser refreshes the history adapter when the user's id is not found in
        // members.
        owner.owner.selectUser(
                (PCRoomUserInfo) arg0.getItemAtPosition(position), true);
        owner.owner.spinnerButton.dismiss();

    }
}
