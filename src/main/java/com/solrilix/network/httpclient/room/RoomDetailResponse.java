package com.solrilix.network.httpclient.room;

/**
 * The detail of a room's host that the fans tabs show: the host's badges.
 */
public class RoomDetailResponse extends EmoticonListResponse {
}
