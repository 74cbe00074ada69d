package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.solrilix.R;
import com.solrilix.StringResourceIds;
import com.solrilix.stub.api.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The lucky lottery screen ends with its wheel, and at once with the no-draw hint when none is left. */
@RunWith(RobolectricTestRunner.class)
public class LuckWheelCloseTest {
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    @Test
    public void closingTheWheelEndsTheScreenAndNoDrawsLeftShowsTheHint() throws Exception {
        ApiServer server = UserinfoEditActivityTest.startServer();
        try {
            for (int i = 1; i <= 8; i++) {
                server.addAward(i, "Prize " + i, i);
            }
            LuckLotteryActivity screen = Robolectric.buildActivity(LuckLotteryActivity.class).setup().get();
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.dlg_lottery_close) != null);
            Dialog wheel = ShadowDialog.getLatestDialog();
            wheel.findViewById(R.id.dlg_lottery_close).performClick();
            assertFalse(wheel.isShowing());
            assertTrue(screen.isFinishing());

            new URL("http://127.0.0.1:" + server.port() + "/lottery!draw.action").openStream().close(); // today's draw used
            LuckLotteryActivity empty = Robolectric.buildActivity(LuckLotteryActivity.class).setup().get();
            await(empty::isFinishing);
            assertTrue(empty.isFinishing());
            assertEquals(empty.getString(StringResourceIds.niuniu_lottery_no_chance), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
