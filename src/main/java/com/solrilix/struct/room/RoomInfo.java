package com.solrilix.struct.room;

/**
 * What the room socket needs to log in to a room server: address, session, user, room and join key.
 */
public interface RoomInfo {
    String getHost();

    int getPort();

    String getSessionId();

    int getUserId();

    int getRoomId();

    String getJoinKey();

    String getNickName();
}
