package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.solratra.view.ViewPagerTabHost;
import com.solrilix.StartGiftBag;
import com.solrilix.ViewIds;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.stub.room.RoomServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A gift of the bag, given from the room's gift panel: the bag gives it, the points stay. */
@RunWith(RobolectricTestRunner.class)
public class RoomBagGiftTest {
    @Test
    public void aRoseOfTheBagLeavesTheBagAndThePoints() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer();
        RoomServer rooms = startRooms(api);
        try {
            UserinfoEditActivityTest.login(api);
            api.addGift(5, "Rose", 100);
            api.setBalance(1001, 500);
            api.addToBag(1001, 5, 3);
            RoomActivity room = openRoom();
            ViewPagerTabHost panel = (ViewPagerTabHost) room.findViewById(ViewIds.pannelGift);
            for (int i = 0; i < 4 && panel.getVisibility() != View.VISIBLE; i++) {
                room.findViewById(ViewIds.imgBtnGift_ex).performClick(); // loads the gifts, then opens the panel
                waitFor(() -> DataCenter.getInstance(room).getGiftStore().getCount() > 0);
            }
            panel.getTabView(panel.getCount() - 1).performClick(); // the bag tab
            waitFor(() -> StartGiftBag.cells(panel).equals("Rose x 3; "));
            GridView grid = (GridView) panel.findViewById(ViewIds.gridGiftBag);
            grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
            waitFor(() -> StartGiftBag.cells(panel).equals("Rose x 2; "));

            assertEquals(Arrays.asList("1001>0:5 x 1"), api.gifts());
            assertEquals(Arrays.asList("Rose x 2"), api.bagOf(1001));
            assertEquals(500, api.balance(1001));
            assertEquals("Rose x 2; ", StartGiftBag.cells(panel)); // the bag loaded again
        } finally {
            rooms.stop();
            api.stop();
        }
    }

    /** A room stand-in, named to the app by the API stand-in. */
    static RoomServer startRooms(ApiServer api) throws Exception {
        RoomServer rooms = new RoomServer();
        rooms.start();
        api.setRoomServer("127.0.0.1", rooms.port());
        return rooms;
    }

    /** Opens room 1 as the home list does for a logged-in user, its VIP bought before. */
    static RoomActivity openRoom() throws Exception {
        RoomInfo2 info = new RoomInfo2();
        info.setKind(1);
        info.setExtra(2001);
        RoomManager.getInstance().openRoomChat(new RoomData(info, 0L, "Room"), null);
        // Test code: the room's VIP, which every room action asks for, was bought before.
        UserSession.getInstance().refreshPayPermission(false).update(30, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("start", 0);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        waitFor(() -> RoomManager.getInstance().isOnline());
        return room;
    }
}
