/*
 * Handles the clean-all button in the member drop-down. It empties the spinner's members list,
 * pushes that empty list into the history adapter and closes the drop-down.
 */
package com.solrilix.utils;

import android.view.View;
import android.view.View.OnClickListener;

class CleanAllClickListener implements OnClickListener {
    /**
     * 所有者.
     */
    final MemberSpinnerViewListener owner;

    /**
     * 构造函数.
     *
     * @param memberSpinnerViewListener 所有者.
     */
    CleanAllClickListener(MemberSpinnerViewListener memberSpinnerViewListener) {
        owner = memberSpinnerViewListener;
    }

    /**
     * 点击时的处理.
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Clears the list object itself, which RoomMemberSpinner also passed to HistoryAdapter.
        owner.owner.members.clear();
        owner.owner.refreshHistory();
        owner.owner.spinnerButton.dismiss();
    }
}
