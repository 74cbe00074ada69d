package com.solrilix.network.httpclient.room;

/**
 * The fans of a room: the givers of its gifts with what each gave, as the fans tabs read them.
 */
public class RoomFansResponse extends GiftGiveListResponse {
}
