/*
 * Backs a SpinnerButton for choosing a room user, starting at the all_people label. The
 * constructor loads the room's user list from the application's queue holder and registers
 * MemberSpinnerViewListener, which wires the drop-down lists once the view exists. Taps in either
 * list call selectUser. It stores a new user object, updates the button text and the selected id
 * and name, and reports the id to selectionListener when one is set. members is shared with the
 * history adapter and the clean-all button, and refreshHistory pushes it back into that adapter.
 */
package com.solrilix.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import com.solratra.view.MemberViewCreatedListener;
import com.solratra.view.SpinnerButton;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.adapter.BaseUserAdapter;
import com.solrilix.adapter.RoomMemberAdapter;
import com.solrilix.manager.RoomManager;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.v.HApplication;

import java.util.List;

public class RoomMemberSpinner {
    private PCRoomUserInfo selectedUser = null;
    /**
     * Stays 0 until a user is selected.
     */
    private int selectedId = 0;
    private String selectedName;
    int roomId;
    SpinnerButton spinnerButton;
    Context context;
    ListView historyList;
    ListView memberList = null;
    BaseUserAdapter historyAdapter;
    RoomMemberAdapter memberAdapter;
    /**
     * Set true by a tap in either list and never reset here; while it is false, onItemSelected
     * calls RoomManager.isHostLive.
     */
    boolean userClicked = false;
    private IndexListener selectionListener;

    /**
     * Field initialisers run before the constructor body, so this listener exists by the time the
     * constructor hands it to the button.
     */
    MemberViewCreatedListener viewListener = new MemberSpinnerViewListener(this);

    /**
     * Shared list from the queue holder: HistoryAdapter receives it, CleanAllClickListener clears
     * it and containsMember searches it.
     */
    List<PCRoomUserInfo> members;

    /**
     * Matches by user id rather than by object. A null members list counts as containing every
     * user, so no history refresh follows.
     */
    private boolean containsMember(PCRoomUserInfo u) {
        boolean ret = false;
        if (null != members) {
            final int size = members.size();
            PCRoomUserInfo du;
            for (int i = 0; i < size; i++) {
                du = members.get(i);

                if (du.getUserId() == u.getUserId()) {
                    ret = true;
                    break;
                }
            }
        } else {
            ret = true;
        }
        return ret;
    }

    public RoomMemberSpinner(SpinnerButton button, Context context, int roomId) {
        this.spinnerButton = button;
        this.context = context;
        this.selectedName = context.getString(StringResourceIds.all_people);
        button.setText(selectedName);
        this.roomId = roomId;
        // The context must be an Activity whose application is an HApplication, or these casts
        // throw ClassCastException.
        HApplication application = (HApplication) ((Activity) context).getApplication();
        members = (List<PCRoomUserInfo>) application.getChatManager().getQueueHolder().getUsers(this.roomId);
        // The button receives the drop-down layout id together with the listener that wires that
        // layout's views.
        button.setResIdAndViewCreatedListener(
                LayoutIds.room_member_spinner_drop, viewListener);
    }

    public void dismissSpinner() {
        spinnerButton.dismiss();
        spinnerButton.reset();
    }

    public void selectUser(PCRoomUserInfo user) {
        // Stores a new PCRoomUserInfo built from the passed user rather than the passed reference.
        selectedUser = new PCRoomUserInfo(user);
        spinnerButton.setText(selectedUser.getNickName());
        selectedId = selectedUser.getUserId();
        selectedName = selectedUser.getNickName();
    }

    /**
     * A null user falls back to the first history entry, which needs historyAdapter to exist; that
     * happens only after the drop-down view was created. If that entry is also null, the selection
     * stays unchanged but the listener is still told the current id.
     */
    public void selectUser(PCRoomUserInfo user, boolean fromMemberList) {
        if (user != null) {
            selectUser(user);
            if (fromMemberList && !containsMember(user)) {
                refreshHistory();
            }
        } else if (historyAdapter.getItem(0) != null) {
            selectUser((PCRoomUserInfo) historyAdapter.getItem(0), false);
        }
        if (selectionListener != null) {
            selectionListener.onIndexChanged(getSelectedId());
        }
    }

    /**
     * Null items are ignored; any other item goes to memberAdapter, and isHostLive is called only
     * while no list tap has set userClicked.
     */
    public void onItemSelected(Object otherUser, int position) {
        if (otherUser != null) {
            if (memberAdapter != null) {
                memberAdapter.updateItem(otherUser, position);
            }
            if (!userClicked) {
                RoomManager.getInstance().isHostLive();
            }
        }
    }

    public void setAdapters(List<PCRoomUserInfo> members,
                            List<PCRoomUserInfo> admins, PCRoomUserInfo mSelfUser) {
        // The members parameter goes only to the new adapter; the members field used by the
        // history list stays the queue holder's list.
        memberAdapter = new RoomMemberAdapter(context, mSelfUser, members,
                admins);
        // The list exists once the drop-down was first opened; it takes the adapter then.
        if (memberList != null)
            memberList.setAdapter(memberAdapter);
    }

    public boolean isShowing() {
        return spinnerButton.isShowing();
    }

    /**
     * Does nothing until the drop-down view has created historyAdapter.
     */
    public void refreshHistory() {
        if (historyAdapter != null) {
            historyAdapter.setUsers(members, 1);
        }
    }

    public int getSelectedId() {
        return this.selectedId;
    }

    public String getSelectedName() {
        return this.selectedName;
    }
}
