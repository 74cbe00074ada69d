package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.solrilix.MovieLotteryResIds;
import com.solrilix.R;
import com.solrilix.StringResourceIds;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.stub.api.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The lucky lottery screen: its wheel opens with the draws left, a draw stops on the prize and its OK ends the screen. */
@RunWith(RobolectricTestRunner.class)
public class LuckLotteryActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = UserinfoEditActivityTest.startServer();
        for (int i = 1; i <= 8; i++) {
            server.addAward(i, "Prize " + i, i);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Dialog await(int viewId) throws InterruptedException {
        BooleanSupplier shown = () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null;
        for (int i = 0; i < 300 && !shown.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void wheelOpensWithTheDrawsLeftAndStopsOnThePrize() throws Exception {
        LuckLotteryActivity screen = Robolectric.buildActivity(LuckLotteryActivity.class).setup().get();
        Dialog wheel = await(R.id.lottery_button);
        assertEquals(1, ActivityHelper.getInstance(screen).getCount());
        wheel.findViewById(R.id.lottery_button).performClick();
        Dialog result = await(R.id.award_imageview);
        // User 0's (no login) first draw: the stand-in's award at place (0 + 1) mod 8.
        assertEquals("Prize 2", ((TextView) result.findViewById(R.id.txtTitle)).getText().toString());
        // The wheel's two sounds (SoundPlayer) open as raw resources, as a device's SoundPool opens them.
        for (int id : new int[] {MovieLotteryResIds.lottery_running, MovieLotteryResIds.lottery_success}) {
            assertEquals("raw", screen.getResources().getResourceTypeName(id));
            assertTrue(screen.getResources().openRawResourceFd(id).getLength() > 44);
        }
        result.findViewById(R.id.btnYes).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void drawWithNoneLeftClosesTheWheelWithTheFailHint() throws Exception {
        // Two screens open their wheels with today's one draw; the first one uses it.
        Robolectric.buildActivity(LuckLotteryActivity.class).setup();
        Dialog first = await(R.id.lottery_button);
        LuckLotteryActivity screen = Robolectric.buildActivity(LuckLotteryActivity.class).setup().get();
        Dialog wheel = await(R.id.lottery_button);
        first.findViewById(R.id.lottery_button).performClick();
        await(R.id.award_imageview);
        wheel.findViewById(R.id.lottery_button).performClick();
        String hint = screen.getString(StringResourceIds.niuniu_room_luck_draw_fail_hint);
        for (int i = 0; i < 300 && !hint.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(wheel.isShowing());
    }
}
