package com.solrilix.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.solrilix.struct.room.RoomInfo2;

/**
 * Reads the room lists that ListDataContentProvider keeps (tables hot, vip, fav, history,
 * collection under the package's authority): cursors for the pages, single rooms by id or
 * position, and the followed rooms (fav).
 */
public class PendingRecordCounter {

    /** The columns a room row is read with (see readRoom). */
    public static final String[] PROJECTION = { "_id", "show_name", "hands", "pic_url", "room_id", "created",
            "level", "persones", "room_name", "live_time", "status", "skyid", "type", "user_state", "column_id",
            "room_column_pay_id", "room_column_name" };

    private static final String FOLLOWED = "fav";

    private final Context context;

    public PendingRecordCounter(Context context) {
        this.context = context;
    }

    /** The content address of a room list, e.g. "hot". */
    public static Uri getTypeParam(String key) {
        return Uri.parse("content://com.solrilix/" + key);
    }

    public Cursor query(String key, String[] projection, String where, String[] values, String sort) {
        return context.getContentResolver().query(getTypeParam(key), projection, where, values, sort);
    }

    /** The room of the cursor's current row. */
    public static RoomInfo2 readRoom(Cursor cursor) {
        RoomInfo2 room = new RoomInfo2();
        room.setKind(cursor.getInt(cursor.getColumnIndexOrThrow("room_id")));
        room.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("room_name")));
        room.setText(cursor.getString(cursor.getColumnIndexOrThrow("show_name")));
        room.setImageUrl(cursor.getString(cursor.getColumnIndexOrThrow("pic_url")));
        room.setExtra(cursor.getInt(cursor.getColumnIndexOrThrow("skyid")));
        room.setRank(cursor.getInt(cursor.getColumnIndexOrThrow("level")));
        room.setState(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
        room.setTag(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
        return room;
    }

    /** The room with that room id in the list key, or null. */
    public RoomInfo2 findRoom(String key, int roomId) {
        Cursor cursor = query(key, PROJECTION, "room_id=?", new String[] { String.valueOf(roomId) }, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? readRoom(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public RoomInfo2 getRoom(String key, int roomId) {
        return findRoom(key, roomId);
    }

    /** The room at position index of the list key (in "created" order), or null. */
    public RoomInfo2 getRoomInfo(Context ctx, String key, int index) {
        Cursor cursor = query(key, PROJECTION, null, null, "created");
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToPosition(index) ? readRoom(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public static RoomInfo2 getHotRoom(Context ctx, int index) {
        return new PendingRecordCounter(ctx).getRoomInfo(ctx, "hot", index);
    }

    /** True when the user follows the room. */
    public boolean isFollowing(int roomId) {
        return findRoom(FOLLOWED, roomId) != null;
    }

    public boolean isFollowed(int roomId) {
        return isFollowing(roomId);
    }

    /** Number of followed rooms. */
    public int getCount() {
        Cursor cursor = query(FOLLOWED, new String[] { "_id" }, null, null, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }
}
