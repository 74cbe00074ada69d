package com.solrilix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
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
}
