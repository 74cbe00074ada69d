/*
 * Wires the drop-down view once the SpinnerButton has created it. It finds the member list, the
 * history list and the clean-all button, stores the lists on the owning RoomMemberSpinner, and
 * attaches adapters and click listeners. The three listener classes it creates keep a reference to
 * this object and reach the spinner through its owner field.
 */
package com.solrilix.utils;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.solratra.view.MemberViewCreatedListener;
import com.solrilix.ViewIds;
import com.solrilix.adapter.HistoryAdapter;

class MemberSpinnerViewListener implements MemberViewCreatedListener {
    /**
     * 所属的对象.
     */
    final RoomMemberSpinner owner;

    /**
     * 构造函数.
     *
     * @param spinner 所属的类
     */
    MemberSpinnerViewListener(RoomMemberSpinner spinner) {
        owner = spinner;
    }

    /**
     * 取得View后的处理.
     *
     * @param view 显示的View
     */
    @Override
    public void onViewCreated(View view) {
        owner.memberList = (ListView) view.findViewById(ViewIds.listMember);
        owner.memberList.setOnItemClickListener(new MemberItemClickListener(this));
        // memberAdapter exists only after setAdapters; if setAdapters runs later, it attaches the
        // adapter itself.
        if (owner.memberAdapter != null)
            owner.memberList.setAdapter(owner.memberAdapter);

        owner.historyList = (ListView) view.findViewById(ViewIds.listHistory);
        // A new HistoryAdapter is built from the shared members list each time the view is
        // created.
        owner.historyAdapter = new HistoryAdapter(owner.context,
                owner.roomId, owner.members);
        owner.historyList.setAdapter(owner.historyAdapter);
        owner.historyList.setOnItemClickListener(new HistoryItemClickListener(this));

        // btnCleanAll is used without a null check, so the layout must contain it.
        Button btnCleanAll = (Button) view.findViewById(ViewIds.btnCleanAll);
        btnCleanAll.setOnClickListener(new CleanAllClickListener(this));

    }
}
