package com.solrilix.struct.room;

import com.solrilix.socket.PacketBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Bodies of the room requests (TLV, see PacketBuilder). The session token rides in field 20 of
 * every request that names one. A message (4368) carries the RoomResponse fields under the tags
 * that RoomResponseParser reads from 12560, so the server can relay it as it came.
 */
public class RoomPacketBuilder {
    private static final int TAG_SESSION = 20;

    /** 4357: user (1), room (2), session (3), join key (4), nickname (5). */
    public static byte[] buildLoginRequest(RoomInfo info) {
        PacketBuilder builder = new PacketBuilder();
        builder.addInt(1, info.getUserId());
        builder.addInt(2, info.getRoomId());
        builder.addString(3, info.getSessionId());
        builder.addString(4, info.getJoinKey());
        builder.addString(5, info.getNickName());
        return builder.toBytes();
    }

    /** 4354: user (1), room (2), join key (4), session (20). */
    public static byte[] buildJoinRequest(String sessionId, int userId, int roomId, String joinKey) {
        PacketBuilder builder = new PacketBuilder();
        builder.addInt(1, userId);
        builder.addInt(2, roomId);
        builder.addString(4, joinKey);
        builder.addString(TAG_SESSION, sessionId);
        return builder.toBytes();
    }

    /** 4355: user (1), room (2), the queried command (3), session (20). */
    public static byte[] buildRoomQuery(String sessionId, int userId, int command, int roomId) {
        PacketBuilder builder = new PacketBuilder();
        builder.addInt(1, userId);
        builder.addInt(2, roomId);
        builder.addInt(3, command);
        builder.addString(TAG_SESSION, sessionId);
        return builder.toBytes();
    }

    /** 4361: user (1), room (2), session (20). */
    public static byte[] buildLogoutRequest(String sessionId, int userId, int roomId) {
        PacketBuilder builder = new PacketBuilder();
        builder.addInt(1, userId);
        builder.addInt(2, roomId);
        builder.addString(TAG_SESSION, sessionId);
        return builder.toBytes();
    }

    /** 4378: user (1), song (2), song to drop (3), name (4), singer (5), for whom (6), session (20). */
    public static byte[] buildOrderSongRequest(String sessionId, int userId, int itemId, int deleteId,
            String itemName, String itemMark, int category) {
        PacketBuilder builder = new PacketBuilder();
        builder.addInt(1, userId);
        builder.addInt(2, itemId);
        builder.addInt(3, deleteId);
        builder.addString(4, itemName);
        builder.addString(5, itemMark);
        builder.addInt(6, category);
        builder.addString(TAG_SESSION, sessionId);
        return builder.toBytes();
    }

    /** 8465: room (1), seat count (2). */
    public static byte[] buildSeatRequest(int roomId, int count) {
        PacketBuilder builder = new PacketBuilder();
        builder.addInt(1, roomId);
        builder.addInt(2, count);
        return builder.toBytes();
    }

    /** 4368: the message in the 12560 layout (fields 1 to 14), then the session (20). */
    public static byte[] buildMessagePacket(RoomResponse response, String sessionId) {
        PacketBuilder builder = new PacketBuilder();
        builder.addInt(1, response.getSequence());
        builder.addInt(2, response.getCode());
        builder.addString(3, urlEncode(response.getAnchorName()));
        builder.addString(4, urlEncode(response.getAnchorAvatar()));
        builder.addInt(5, response.getMode());
        builder.addInt(6, response.getPage());
        builder.addInt(7, response.getPageSize());
        builder.addString(8, response.getToken());
        builder.addInt(9, response.getRetries());
        builder.addInt(10, response.getTimeout());
        builder.addInt(11, response.getLevel());
        if (response.getPayload() != null) {
            builder.addBytes(12, response.getPayload().encode());
        }
        builder.addString(13, response.getMessage());
        builder.addString(14, response.getDetail());
        builder.addString(TAG_SESSION, sessionId);
        return builder.toBytes();
    }

    private static String urlEncode(String text) {
        try {
            return text == null ? null : URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
