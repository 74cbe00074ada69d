package com.solrilix.adapter;

import android.content.Context;

import com.solrilix.struct.room.PCRoomUserInfo;

import java.util.List;

/**
 * The gift panel's target spinner: the default target first, then the given lists.
 */
public class RoomMemberSpinnerAdapter extends RoomMemberAdapter {
    public RoomMemberSpinnerAdapter(Context context, PCRoomUserInfo firstUser,
            List<PCRoomUserInfo> defaultList, List<PCRoomUserInfo> avatarList) {
        super(context, firstUser, avatarList, defaultList);
    }
}
