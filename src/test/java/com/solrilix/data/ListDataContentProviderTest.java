package com.solrilix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListDataContentProviderTest {

    @Test
    public void roomRowInsertedThroughTheProviderIsQueriedBack() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("room_id", 8001);
        values.put("show_name", "Evening show");
        values.put("persones", 42);

        Uri row = resolver.insert(UriHelper.buildUri("recommend/0"), values);

        Cursor cursor = resolver.query(UriHelper.buildUri("recommend"),
                new String[] { "_id", "room_id", "show_name", "persones", "user_state" },
                null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals(ContentUris.parseId(row), cursor.getLong(0));
        assertEquals(8001, cursor.getInt(1));
        assertEquals("Evening show", cursor.getString(2));
        assertEquals(42, cursor.getInt(3));
        assertEquals(0, cursor.getInt(4));
        assertEquals(1, cursor.getCount());
        cursor.close();
    }

    @Test
    public void chatRowIsUpdatedAndDeletedThroughTheProvider() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        SQLiteDatabase db = new RoomListDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("content", "hello");
        row.put("from_id", 7);
        long id = db.insert("chat_history", null, row);
        ContentValues edit = new ContentValues();
        edit.put("content", "edited");

        assertEquals(1, resolver.update(UriHelper.buildUri("chat/" + id), edit, "from_id=?", new String[] { "7" }));
        Cursor cursor = resolver.query(UriHelper.buildUri("chat"), new String[] { "content" }, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("edited", cursor.getString(0));
        cursor.close();
        assertEquals(1, resolver.delete(UriHelper.buildUri("chat"), "from_id=?", new String[] { "7" }));
        cursor = resolver.query(UriHelper.buildUri("chat"), new String[] { "_id" }, null, null, null);
        assertEquals(0, cursor.getCount());
        cursor.close();
    }
}
