package com.solrilix.network.httpclient.room;

/**
 * The members of a room, as the room's user list reads them.
 */
public class RoomMemberResponse extends RoomUserListResponse {
}
