package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.solrilix.ViewIds;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.msxclib.ui.StartUpMsxcActivity;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.stub.room.RoomServer;
import com.solrilix.v.HApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
}
