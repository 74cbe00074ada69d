package com.solrilix.adapter;

import android.content.Context;

import com.solrilix.struct.room.PCRoomUserInfo;

import java.util.List;

/**
 * The users lately picked as chat target in one room, newest first (the list the history
 * manager keeps for the room).
 */
public class HistoryAdapter extends BaseUserAdapter {
    private final int roomId;

    public HistoryAdapter(Context context, int roomId, List<PCRoomUserInfo> history) {
        super(context);
        this.roomId = roomId;
        setUsers(history, 1);
    }

    public int getRoomId() {
        return roomId;
    }
}
