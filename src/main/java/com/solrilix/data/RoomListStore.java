package com.solrilix.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.solrilix.network.data.ColumnData;
import com.solrilix.network.httpclient.RequestCallback;
import com.solrilix.network.httpclient.api.room.RoomGroup;
import com.solrilix.network.httpclient.api.room.RoomItem;
import com.solrilix.network.httpclient.api.room.RoomListResponse;
import com.solrilix.network.utils.ApplicationNetworkUtils;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.utils.ColumnStore;
import com.solrilix.utils.PendingRecordCounter;

import java.util.ArrayList;

/**
 * Keeps the rooms of a room list answer in a table of ListDataContentProvider ("hot", "vip"),
 * which the home pages read through their cursors: the table is emptied, then each room becomes a
 * row in the server's order, its group as its column. The groups are kept as the table's columns
 * (ColumnStore, under the table's name), which the VIP list shows as its sections.
 */
public final class RoomListStore {
    private RoomListStore() {
    }

    /** Stores a successful answer in table before callback hears it. */
    public static RequestCallback into(final String table, final RequestCallback callback) {
        return (type, status, what, result) -> {
            if (status == 0 && result instanceof RoomListResponse) {
                save(ApplicationNetworkUtils.getContext(), table, (RoomListResponse) result);
            }
            callback.onResult(type, status, what, result);
        };
    }

    /** Replaces the rows of table with the rooms of response; returns how many it wrote. */
    public static int save(final Context context, final String table, final RoomListResponse response) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = PendingRecordCounter.getTypeParam(table);
        resolver.delete(uri, null, null);
        long created = System.currentTimeMillis();
        int count = 0;
        ArrayList<ColumnData> columns = new ArrayList<ColumnData>();
        for (RoomGroup group : response.getGroups()) {
            for (int i = 0; group.rooms != null && i < group.rooms.size(); i++) {
                RoomItem room = group.rooms.get(i);
                ContentValues values = new ContentValues();
                values.put("room_id", room.roomId);
                values.put("show_name", room.showName);
                values.put("room_name", room.showName);
                values.put("pic_url", room.picUrl);
                values.put("status", room.status);
                values.put("skyid", room.skyId);
                values.put("column_id", group.columnId);
                values.put("room_column_name", group.name);
                values.put("created", created + count);
                resolver.insert(Uri.withAppendedPath(uri, "0"), values);
                count++;
            }
            columns.add(new ColumnData(group.columnId, group.name, group.rooms == null ? 0 : group.rooms.size()));
        }
        ColumnStore.saveColumns(context, table, columns);
        return count;
    }

    /**
     * Keeps a successful follow of roomId in the followed rooms (fav: its row of the hot or VIP
     * list, else its id alone), or an unfollow by removing it, before callback hears it.
     */
    public static RequestCallback follow(final int roomId, final boolean follow, final RequestCallback callback) {
        return (type, status, what, result) -> {
            if (status == 0) {
                Context context = ApplicationNetworkUtils.getContext();
                Uri uri = PendingRecordCounter.getTypeParam("fav");
                context.getContentResolver().delete(uri, "room_id=?", new String[] {String.valueOf(roomId)});
                if (follow) {
                    PendingRecordCounter lists = new PendingRecordCounter(context);
                    RoomInfo2 room = lists.findRoom("hot", roomId);
                    room = room != null ? room : lists.findRoom("vip", roomId);
                    ContentValues values = new ContentValues();
                    values.put("room_id", roomId);
                    if (room != null) {
                        values.put("show_name", room.getText());
                        values.put("room_name", room.getTitle());
                        values.put("pic_url", room.getImageUrl());
                        values.put("status", room.getState());
                        values.put("skyid", room.getExtra());
                    }
                    context.getContentResolver().insert(Uri.withAppendedPath(uri, "0"), values);
                }
            }
            callback.onResult(type, status, what, result);
        };
    }
}
