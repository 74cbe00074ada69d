package com.solrilix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solrilix.struct.room.PCRoomUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's members for picking a target: first the given user (the default target), then the
 * VIP/admin list, then the other members. updateItem replaces one of the lists when the room
 * sends a new one (type 1 VIP, any other type the members).
 */
public class RoomMemberAdapter extends BaseUserAdapter {
    private PCRoomUserInfo firstUser;
    private List<PCRoomUserInfo> members;
    private List<PCRoomUserInfo> admins;
    private boolean spinnerMode = false;

    public RoomMemberAdapter(Context context, PCRoomUserInfo firstUser,
            List<PCRoomUserInfo> members, List<PCRoomUserInfo> admins) {
        super(context);
        this.firstUser = firstUser;
        this.members = members;
        this.admins = admins;
        rebuild();
    }

    private void rebuild() {
        List<PCRoomUserInfo> all = new ArrayList<PCRoomUserInfo>();
        if (firstUser != null) {
            all.add(firstUser);
        }
        if (admins != null) {
            all.addAll(admins);
        }
        if (members != null) {
            all.addAll(members);
        }
        setUsers(all, 0);
    }

    @SuppressWarnings("unchecked")
    public void updateItem(Object data, int type) {
        if (data instanceof PCRoomUserInfo) {
            firstUser = (PCRoomUserInfo) data;
        } else if (type == 1) {
            admins = (List<PCRoomUserInfo>) data;
        } else {
            members = (List<PCRoomUserInfo>) data;
        }
        rebuild();
    }

    /**
     * In spinner mode the closed spinner shows the same row as the drop-down.
     */
    public void setSpinnerMode(boolean spinnerMode) {
        this.spinnerMode = spinnerMode;
    }

    public boolean isSpinnerMode() {
        return spinnerMode;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
