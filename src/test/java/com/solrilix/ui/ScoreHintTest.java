package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.MissionManager;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.stub.room.RoomServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A follow while the follow mission is in progress brings the score hint; its Yes opens the score page. */
@RunWith(RobolectricTestRunner.class)
public class ScoreHintTest {
    @Test
    public void followShowsTheMissionPointsAndYesOpensTheScorePage() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer();
        RoomServer rooms = RoomBagGiftTest.startRooms(api);
        try {
            UserinfoEditActivityTest.login(api);
            MissionManager missions = MissionManager.getInstance(RuntimeEnvironment.getApplication());
            waitFor(() -> missions.getState(2002, false) != null);
            RoomActivity room = RoomBagGiftTest.openRoom();
            room.findViewById(ViewIds.textFocus).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.btnYes) != null);
            Dialog hint = ShadowDialog.getLatestDialog();
            // The follow mission's progress (the stand-in names 20 points) in the hint's text.
            assertEquals(room.getString(StringResourceIds.score_foucs, 20), ((TextView) hint.findViewById(ViewIds.txtTitle)).getText().toString());
            hint.findViewById(ViewIds.btnYes).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(hint.isShowing());
            assertEquals(ScoreActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        } finally {
            rooms.stop();
            api.stop();
        }
    }
}
