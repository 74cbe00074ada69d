package com.solrilix.utils.fragment;

import com.solrilix.network.httpclient.room.RoomInfo;
import com.solrilix.network.httpclient.room.RoomInfo3;

import java.util.ArrayList;

/**
 * What the live list last received for one room type: its rooms, its special (type 1001) room,
 * and whether it was updated a moment ago.
 */
class RoomTypeList {
    ArrayList<RoomInfo3> rooms;
    RoomInfo specialRoom;
    boolean updated;

    void setRooms(ArrayList<RoomInfo3> rooms) {
        this.rooms = rooms;
    }

    void setSpecialRoom(RoomInfo room) {
        this.specialRoom = room;
    }

    void setUpdated(boolean updated) {
        this.updated = updated;
    }

    void clearUpdated() {
        this.updated = false;
    }
}
