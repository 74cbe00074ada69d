package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solrilix.ViewIds;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.stub.room.RoomServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Hands: the room stand-in grants one when the host goes live, and a tap gives it to the host. */
@RunWith(RobolectricTestRunner.class)
public class RoomHandsTest {
    @Test
    public void aGrantedHandIsGivenToTheHost() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer();
        RoomServer rooms = RoomBagGiftTest.startRooms(api);
        try {
            UserinfoEditActivityTest.login(api);
            RoomActivity room = RoomBagGiftTest.openRoom();
            TextView hands = (TextView) room.findViewById(ViewIds.hands_number_txt);
            rooms.setRoomMode(2); // the host goes live
            waitFor(() -> "1".equals(hands.getText().toString()));
            assertEquals("1", hands.getText().toString());

            room.findViewById(ViewIds.textHands_count).performClick();
            waitFor(() -> !api.gifts().isEmpty());
            assertEquals(Arrays.asList("1001>2001:0 x 1"), api.gifts());
            assertEquals("0", hands.getText().toString());
        } finally {
            rooms.stop();
            api.stop();
        }
    }
}
