package com.solrilix.manager;

import android.app.Activity;

import com.solrilix.struct.room.RoomInfo2;

/**
 * A room the user opens: the list entry it came from (a room-list row as RoomInfo2: kind = room
 * id, title = room name, text = host name, imageUrl = picture, extra = host id, rank = host level,
 * total = people in the room, flags = room flags, position = the paid column) and what the room
 * screen and RoomManager learn about it later.
 */
public class RoomData {
    /** NORMAL rooms open the room screen; SINGLE rooms take one member. */
    public enum RoomType {
        ROOM_TYPE_NORMAL,
        ROOM_TYPE_SINGLE
    }

    public final RoomInfo2 roomInfo;
    /** The list the room was picked from ("hot", "vip", ...). */
    public final String typeName;
    public int roomId;
    /** Column whose pay permission opens a private room; 0 when the room has none. */
    public int mainRoomId;
    public int subRoomId;
    public int altRoomId;
    public int kind;
    public int tag;
    public int width;
    public int height;
    public int virtualPerson;
    public RoomType roomType = RoomType.ROOM_TYPE_NORMAL;
    /** Key of the room's server addresses in the AddressStore. */
    public String enterInfo;
    public int mediaMode;
    public long score;
    public int ownerId;
    public String ownerName;
    public String roomName;
    public int showerId;
    public int userId;
    public String hostName;
    public int hostLevel;
    public String picUrl;
    public String location;
    public String brief;
    public int channelId;
    public int roomFlag;
    public int levelCode;
    public int payLevel;
    public int permissionId;
    public int loginType;
    public int loginLevel;

    public RoomData(RoomInfo2 info, long kind, String typeName) {
        this.roomInfo = info;
        this.typeName = typeName;
        this.kind = (int) kind;
        this.roomId = info.getKind();
        this.roomName = info.getTitle();
        this.hostName = info.getText();
        this.picUrl = info.getImageUrl();
        this.showerId = info.getExtra();
        this.ownerId = this.showerId;
        this.ownerName = this.hostName;
        this.hostLevel = info.getRank();
        this.score = info.getTotal();
        this.roomFlag = info.getFlags();
        this.mainRoomId = info.getPosition();
        this.width = info.getWidth();
        this.height = info.getHeight();
        this.enterInfo = String.valueOf(this.roomId);
    }

    /** A room with a flag set is private: it opens only with a pay permission for it. */
    public boolean isPrivate() {
        return this.roomFlag != 0;
    }

    /** A private room asks for a login before it opens. */
    public boolean needsLogin() {
        return isPrivate();
    }

    public static boolean isSingleUserType(RoomType type) {
        return type == RoomType.ROOM_TYPE_SINGLE;
    }

    public static boolean isSpecialType(RoomType type) {
        return type != RoomType.ROOM_TYPE_NORMAL;
    }

    /** The room screen that shows this room. */
    public Activity activity;

    public void bindActivity(final Activity activity) {
        this.activity = activity;
    }
}
