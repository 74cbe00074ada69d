package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solrilix.StartApp;
import com.solrilix.StartMedia;
import com.solrilix.ViewIds;
import com.solrilix.manager.DataCenter;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.stub.room.RoomServer;
import com.solrilix.view.MyPlaySurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The gift fly-in: a gift line of 10 Roses flies its path's pictures over the room; a count with
 * no path (typed under "Other…") is still sent, with no fly-in. Either way the play view leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftFlyInTest {
    private static MyPlaySurfaceView play(RoomActivity room) {
        return (MyPlaySurfaceView) StartApp.find(room.getWindow().getDecorView(), -1).stream()
                .filter(MyPlaySurfaceView.class::isInstance).findFirst().orElse(null);
    }

    @Test
    public void tenRosesFlyAndATypedCountWithNoPathIsSentWithoutAFlyIn() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer();
        RoomServer rooms = RoomBagGiftTest.startRooms(api);
        try {
            UserinfoEditActivityTest.login(api);
            api.addGift(5, "Rose", 100);
            api.setBalance(1001, 2000);
            RoomActivity room = RoomBagGiftTest.openRoom();
            // Another fan's 10 Roses come in as a chat line: 20 frames on the way, the last at the points.
            // The play view, laid over the room, is given its surface as a device gives it.
            rooms.gift(1, 1002, 0, 5, "Rose", 10);
            waitFor(() -> play(room) != null);
            MyPlaySurfaceView play = play(room);
            StartMedia.Surface surface = StartMedia.Surface.attach(play);
            waitFor(() -> play.getParent() == null);
            assertNull(play.getParent());
            assertEquals(21, surface.frames());

            View panel = room.findViewById(ViewIds.pannelGift);
            for (int i = 0; i < 4 && panel.getVisibility() != View.VISIBLE; i++) {
                room.findViewById(ViewIds.imgBtnGift_ex).performClick();
                waitFor(() -> DataCenter.getInstance(room).getGiftStore().getCount() > 0);
            }
            room.findViewById(ViewIds.spinnerCount).performClick();
            ListView counts = (ListView) StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), -1).stream()
                    .filter(ListView.class::isInstance).findFirst().get();
            counts.performItemClick(counts.getAdapter().getView(8, null, counts), 8, 8); // Other…
            AlertDialog typed = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) StartApp.find(typed.getWindow().getDecorView(), -1).stream()
                    .filter(EditText.class::isInstance).findFirst().get()).setText("7");
            typed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View rose = (View) StartApp.find(panel, ViewIds.gift_name).stream()
                    .filter(v -> "Rose".contentEquals(((TextView) v).getText())).findFirst().get().getParent();
            rose.performClick(); // the first tap only tells how to send
            rose.performClick();
            waitFor(() -> api.balance(1001) == 1300 && play.getParent() == null);
            assertEquals(Arrays.asList("1001>0:5 x 7"), api.gifts());
            assertNull(play.getParent());
            assertEquals(21, surface.frames());
        } finally {
            rooms.stop();
            api.stop();
        }
    }
}
