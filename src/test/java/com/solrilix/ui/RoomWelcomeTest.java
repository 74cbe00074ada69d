package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solrilix.ViewIds;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.msxclib.ui.StartUpMsxcActivity;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.stub.room.RoomServer;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.RoomUserViewText;
import com.solrilix.v.HApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The room's welcome dialog: its OK leaves the start-up's permission check in force. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HApplication.class)
public class RoomWelcomeTest {
    @Test
    public void welcomeOkLeavesThePermissionCheck() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer();
        RoomServer rooms = RoomBagGiftTest.startRooms(api);
        try {
            UserinfoEditActivityTest.login(api);
            RoomInfo2 info = new RoomInfo2();
            info.setKind(1);
            info.setExtra(2001);
            RoomManager.getInstance().openRoomChat(new RoomData(info, 0L, "Room"), null);
            RoomActivity room = Robolectric.buildActivity(RoomActivity.class).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(ViewIds.common_dlg_s1_btn) != null);
            Dialog welcome = ShadowDialog.getLatestDialog();
            welcome.findViewById(ViewIds.common_dlg_s1_btn).performClick();
            assertFalse(ActivityHelper.getInstance(room).isShow()); // the welcome's OK was tapped

            // A new start, with the guide seen and no valid permission, goes the unpaid way.
            RuntimeEnvironment.getApplication().getSharedPreferences("mpchat", 0).edit()
                    .putBoolean("show_new_guider", false).commit();
            StartUpMsxcActivity start = Robolectric.buildActivity(StartUpMsxcActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(NewUserVirtualListActivity.class.getName(),
                    shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        } finally {
            rooms.stop();
            api.stop();
        }
    }

    @Test
    public void roomOneIsWelcomedAfterRoomTwelve() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer();
        RoomServer rooms = RoomBagGiftTest.startRooms(api);
        try {
            UserinfoEditActivityTest.login(api);
            AppPrefs.setRoomGreeted(RuntimeEnvironment.getApplication(), 12); // welcomed in room 12 before
            RoomActivity room = RoomBagGiftTest.openRoom(); // room 1, its media closed
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the room's welcome time
            assertTrue("room 1's welcome lines show: " + chatLines(room),
                    chatLines(room).stream().anyMatch(line -> line.contains("welcome to my room")));
        } finally {
            rooms.stop();
            api.stop();
        }
    }

    /** The lines the room's chat lists show. */
    private static List<String> chatLines(RoomActivity room) {
        List<String> lines = new ArrayList<String>();
        List<View> views = new ArrayList<View>();
        views.add(room.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof ListView) {
                ListView list = (ListView) v;
                for (int j = 0; list.getAdapter() != null && j < list.getAdapter().getCount(); j++) {
                    Object item = list.getAdapter().getItem(j);
                    if (item instanceof RoomUserViewText) {
                        lines.add(((RoomUserViewText) item).getSubtitle().toString());
                    }
                }
            } else if (v instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) {
                    views.add(((ViewGroup) v).getChildAt(j));
                }
            }
        }
        return lines;
    }
}
