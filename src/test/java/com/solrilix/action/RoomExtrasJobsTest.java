package com.solrilix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.pay.Nm;
import com.solrilix.base.pay.PayOrder;
import com.solrilix.base.pay.PayResultListener;
import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.manager.PayTypeSelector;
import com.solrilix.manager.RequestManager;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.utils.PayChannelHelper;
import com.solrilix.struct.RoomSummary;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.RoomActivity;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The room's vote, fly screen and kick-egg timer, each through its own classes. */
@RunWith(RobolectricTestRunner.class)
public class RoomExtrasJobsTest {
    /** A screen that notes the messages its actions post. */
    public static class Screen extends MpchatActivity {
        final List<Integer> whats = new ArrayList<Integer>();

        @Override
        public void handleMessage(final Message msg) {
            whats.add(msg.what);
        }
    }

    @After
    public void tearDown() {
        PayChannelHelper.setPayAnswer(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidVoteGrantsNoTickets() throws Exception {
        AppInfo.appInfo = new AppInfoData();
        PayTypeSelector.init();
        // The server's SDK list (its names are hidden in the app): one channel, WEI_PAY.
        LegacySuperBagActionTest.useChannels("MPCHAT_WEI_PAY");
        Screen room = Robolectric.buildActivity(Screen.class).setup().get();
        final List<String> orders = new ArrayList<String>();
        PayChannelHelper.setPayAnswer(new PayChannelHelper.PayAnswer() { // notes the order, answers as the default
            @Override
            public void answer(final PayOrder order, final Nm callback) {
                orders.add(order.productCode + "/" + order.price);
                callback.qn(PayChannelHelper.STATUS_UNPAID, false);
            }

            @Override
            public void answerWallet(final PayOrder order, final PayResultListener callback) {
                orders.add(order.productCode + "/" + order.price);
                callback.onResult(false, null);
            }
        });
        final List<Message> sent = new ArrayList<Message>();
        new TaikuVoteAction(room, msg -> sent.add(Message.obtain(msg))).startVote(null, "Host", 9, 1);
        Dialog vote = ShadowDialog.getLatestDialog();
        vote.findViewById(ViewIds.common_dlg_s4_vote_item2).performClick(); // 5 tickets for 4
        vote.findViewById(ViewIds.common_dlg_s4_left_btn).performClick();
        idle();
        assertEquals(Arrays.asList("031/400"), orders); // the billing stand-in was asked for package 2
        assertEquals(1, sent.size());
        assertEquals(21083, sent.get(0).what); // unpaid: no 21082 with tickets
        TextView result = ShadowDialog.getLatestDialog().findViewById(ViewIds.common_dlg_s1_text);
        assertEquals(room.getString(StringResourceIds.taiku_vote_failed), result.getText().toString());
    }

    private static boolean await(final BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        return done.getAsBoolean();
    }

    @Test
    public void flyScreenCostsPointsOrIsRefusedWhenShort() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer();
        try {
            api.addUser("fly", "pw", 7, "Fly");
            api.setBalance(7, 150);
            UserSession.getInstance().getOrCreateAccountInfo().userId = 7;
            RequestManager.instance = null;
            RequestManager.getInstance().loadData(7, null, true); // as after login
            assertTrue(await(() -> RequestManager.getInstance().getStatusCode() == 150));
            Screen room = Robolectric.buildActivity(Screen.class).setup().get();
            FlyScreenCheckAction fly = new FlyScreenCheckAction(room);
            for (int paid = 0; paid < 2; paid++) {
                assertEquals(FlyScreenCheckAction.FLYSCREENSTATE.FS_WAITING, fly.check("hello all"));
                ShadowDialog.getLatestDialog().findViewById(ViewIds.common_dlg_s2_left_btn).performClick();
                await(() -> fly.isReady() || room.whats.contains(113));
                if (paid == 0) { // 150 covers the price of 100
                    assertTrue(fly.isReady());
                    assertEquals("hello all", fly.getContent());
                    assertEquals(113, (int) room.whats.get(0)); // the room sends the line
                    assertEquals(50, api.balance(7));
                    assertTrue(api.gifts().get(0).endsWith(":9101 x 1"));
                    fly.setState(FlyScreenCheckAction.FLYSCREENSTATE.FS_NONE, "hello all"); // reply 168
                } else { // 50 left: refused, nothing charged
                    assertFalse(fly.isReady());
                    assertEquals(50, api.balance(7));
                    TextView hint = ShadowDialog.getLatestDialog().findViewById(ViewIds.common_dlg_s2_text);
                    assertEquals(room.getString(StringResourceIds.taiku_get_flyscreen_score_hint), hint.getText().toString());
                }
            }
        } finally {
            api.stop();
        }
    }

    /** Egg offers shown so far. */
    private static List<Dialog> eggs(final RoomActivity room) {
        List<Dialog> eggs = new ArrayList<Dialog>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(ViewIds.txtTitle);
            if (title != null && room.getString(StringResourceIds.taiku_mp_kick_egg_info).equals(title.getText().toString())) {
                eggs.add(d);
            }
        }
        return eggs;
    }

    @Test
    public void kickEggTimerFiresAfterItsIntervalThenEveryLongerOne() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer(); // what the room asks for goes to the stand-in
        try {
            RoomManager.getInstance().setPendingRoom(new RoomData(new RoomInfo2(), 0L, "Room"));
            RoomActivity room = Robolectric.buildActivity(RoomActivity.class).create().get();
            Method start = RoomActivity.class.getDeclaredMethod("startKickEggTimer", boolean.class, boolean.class);
            start.setAccessible(true);
            start.invoke(room, false, false); // as the room does once entered
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
            assertEquals(0, eggs(room).size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // 120 s on the first visit
            assertEquals(1, eggs(room).size());
            Dialog egg = eggs(room).get(0);
            assertTrue(egg.isShowing());
            egg.findViewById(ViewIds.btnNo).performClick(); // declined
            idle();
            assertFalse(egg.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
            assertEquals(1, eggs(room).size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // then every 300 s
            assertEquals(2, eggs(room).size());
            assertTrue(eggs(room).get(1).isShowing());
        } finally {
            api.stop();
        }
    }

    /** Dialogs shown so far whose title is the given text. */
    private static List<Dialog> titled(final String text) {
        List<Dialog> found = new ArrayList<Dialog>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(ViewIds.txtTitle);
            if (title != null && text.equals(title.getText().toString())) {
                found.add(d);
            }
        }
        return found;
    }

    @Test
    public void sixthDeclinedExchangeEggOffersTheAppList() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ScoreExchangeAction exchange = new ScoreExchangeAction(screen);
        String offer = screen.getString(StringResourceIds.taiku_mp_kick_egg_info);
        String appList = screen.getString(StringResourceIds.taiku_mp_kick_egg_app_list);
        for (int declined = 0; declined < 6; declined++) {
            assertEquals("no app list after " + declined + " declined", 0, titled(appList).size());
            exchange.exchangeScore(new RoomSummary(-1, 0, 0, "egg", 0)); // the kick egg of the score list
            idle();
            List<Dialog> eggs = titled(offer);
            eggs.get(eggs.size() - 1).findViewById(ViewIds.btnNo).performClick();
            idle();
        }
        assertEquals("the app list after the sixth declined egg", 1, titled(appList).size());
    }
}
