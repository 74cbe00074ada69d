package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrilix.ViewIds;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.stub.api.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room's title bar: its follow button opens the followed hosts. */
@RunWith(RobolectricTestRunner.class)
public class RoomTitleBarTest {
    @Test
    public void followButtonOpensTheFollowedList() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer(); // what the room asks for goes to the stand-in
        try {
            RoomManager.getInstance().setPendingRoom(new RoomData(new RoomInfo2(), 0L, "Room"));
            RoomActivity room = Robolectric.buildActivity(RoomActivity.class).create().get();
            room.findViewById(ViewIds.btn_my_attention).performClick();
            // The room's replies posted to the main thread run here; left queued, they are dropped
            // at the end of the test and the session's profile stays awaited by later tests.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(FocusListActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        } finally {
            api.stop();
        }
    }
}
