package com.solrilix.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrilix.ViewIds;
import com.solrilix.newImageLoader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomImageAdapterTest {

    @Test
    public void roomRowsBindFromTheCursorAndTheRoomIdIsTheItemId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MatrixCursor cursor = new MatrixCursor(new String[] { "room_id", "pic_url", "persones",
                "status", "level", "show_name", "user_state" });
        cursor.addRow(new Object[] { 1201, "a.jpg", 35, 2, 3, "Anna", -1 });
        cursor.addRow(new Object[] { 1202, "b.jpg", 7, 1, 1, "Bo", 0 });
        RoomImageAdapter adapter = new RoomImageAdapter(activity, cursor, null);
        adapter.setImageLoader(new ImageLoader(activity));

        assertEquals(2, adapter.getCount());
        assertEquals(1202L, adapter.getItemId(1));
        FrameLayout parent = new FrameLayout(activity);
        View live = adapter.getView(0, null, parent);
        assertEquals("Anna", ((TextView) live.findViewById(ViewIds.textDjName)).getText().toString());
        assertEquals("35 watching", ((TextView) live.findViewById(ViewIds.textPeopleNum)).getText().toString());
        assertEquals(View.VISIBLE, live.findViewById(ViewIds.live_status).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(ViewIds.imgFree).getVisibility());
        View idle = adapter.getView(1, null, parent);
        assertEquals(View.INVISIBLE, idle.findViewById(ViewIds.live_status).getVisibility());
        assertEquals(View.GONE, idle.findViewById(ViewIds.imgFree).getVisibility());
    }
}
