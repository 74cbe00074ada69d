package com.solrilix.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.BaseAdapter;

/**
 * An adapter over the rooms cursor (columns room_id, pic_url, persones, status, level, show_name,
 * user_state, column_id, skyid...). An item is the room id of its row; a null or closed cursor
 * counts as empty.
 */
public abstract class CursorListAdapter extends BaseAdapter {
    protected final Context context;
    protected Cursor cursor;
    protected final Uri uri;

    public CursorListAdapter(Context context, Cursor cursor, Uri uri) {
        this.context = context;
        this.cursor = cursor;
        this.uri = uri;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public int getCount() {
        return cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (cursor == null || cursor.isClosed() || !cursor.moveToPosition(position)) {
            return null;
        }
        return Integer.valueOf(cursor.getInt(cursor.getColumnIndex("room_id")));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
