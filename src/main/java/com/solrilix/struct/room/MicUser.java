package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.Map;

/**
 * A user on the mic list of 12553: user id (1), nickname (2), what the user spent (3), level (4).
 */
public class MicUser {
    private final int userId;
    private final String nickName;
    private final int cost;
    private final int userLevel;

    public MicUser(Map<Integer, ArrayList<byte[]>> record) {
        this.userId = RoomTlv.getInt(record, 1, 0);
        this.nickName = RoomTlv.getString(record, 2);
        this.cost = RoomTlv.getInt(record, 3, 0);
        this.userLevel = RoomTlv.getInt(record, 4, 0);
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getCost() {
        return cost;
    }

    public int getUserLevel() {
        return userLevel;
    }
}
