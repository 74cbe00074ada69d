package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrilix.R;
import com.solrilix.StartRoomControls;
import com.solrilix.ViewIds;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.stub.api.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;

/** The room's chat panel: its pages, its controls, and the room ranking they open. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatPanelTest {
    private ApiServer api;

    @Before
    public void setUp() {
        api = UserinfoEditActivityTest.startServer(); // what the room asks for goes to the stand-in
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Room 9 of host 2009. */
    private static RoomActivity openRoom() {
        RoomInfo2 info = new RoomInfo2();
        info.setKind(9);
        info.setExtra(2009);
        RoomManager.getInstance().setPendingRoom(new RoomData(info, 0L, "Room"));
        return Robolectric.buildActivity(RoomActivity.class).setup().get();
    }

    /** Taps the chat panel's tab or control with that title. */
    private static void tap(Activity room, int title) {
        StartRoomControls.control(room, title).performClick();
    }

    /** A second on, lays the window out and draws it width px wide. */
    private static void draw(Activity activity, int width) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        decor.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, 800);
        decor.draw(new Canvas(Bitmap.createBitmap(width, 800, Bitmap.Config.ARGB_8888)));
    }

    /** The page the chat pager shows, drawn width px wide. */
    private static float shownPage(Activity room, int width) {
        draw(room, width);
        View pager = room.findViewById(ViewIds.viewPagerChatText).findViewById(ViewIds.viewPagerTabContent);
        return (float) pager.getScrollX() / pager.getWidth();
    }

    @Test
    public void tabsShowTheirPagesWhenTheWindowChangesSize() {
        RoomActivity room = openRoom();
        tap(room, R.string.h5_tab_members);
        assertEquals(2, shownPage(room, 480), 0);
        tap(room, R.string.h5_tab_public);
        assertEquals(0, shownPage(room, 320), 0);
    }

    private static String next(Activity room) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(room).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName() + " " + next.getStringExtra("roomid");
    }

    @Test
    public void controlsOpenSongPageRankingMarketAndPropCard() {
        UserSession.getInstance().setLoginState(2);
        RoomActivity room = openRoom();
        tap(room, R.string.room_ordersong_songlist); // the first tap shows the song guide
        tap(room, R.string.room_ordersong_songlist);
        assertEquals(RoomOrderSongActivity.class.getName() + " 9", next(room));
        tap(room, R.string.line);
        assertEquals(RoomRankingFansActivity.class.getName() + " 9", next(room));
        tap(room, R.string.taiku_market);
        assertEquals(MarketActivity.class.getName() + " null", next(room));
        Dialog before = ShadowDialog.getLatestDialog();
        tap(room, R.string.room_prop_card);
        Dialog card = ShadowDialog.getLatestDialog();
        assertNotSame(before, card);
        assertTrue(card.isShowing());
    }

    @Test
    public void roomRankingListsTheGiversOfTheRoomByTheirGifts() throws Exception {
        api.addUser("fan", "pw", 7, "Fan");
        api.addUser("big", "pw", 8, "Big");
        api.setBalance(7, 1000);
        api.setBalance(8, 12345700);
        new URL("http://127.0.0.1:" + api.port()
                + "/gift!send.action?userId=7&roomId=9&targetId=2009&giftId=5&count=2&price=100").openStream().close();
        new URL("http://127.0.0.1:" + api.port()
                + "/gift!send.action?userId=8&roomId=9&targetId=2009&giftId=5&count=123457&price=100").openStream().close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomRankingFansActivity.class)
                .putExtra("num", "10").putExtra("roomid", "9");
        Activity ranking = Robolectric.buildActivity(RoomRankingFansActivity.class, intent).setup().get();
        ViewGroup pages = ranking.findViewById(ViewIds.viewPagerTabContent);
        ListView fans = (ListView) pages.getChildAt(0);
        for (int i = 0; i < 250 && (fans.getAdapter() == null || fans.getAdapter().getCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        draw(ranking, 480); // lays the rows out
        // From 10,000,000 on, a total shows in ten thousands with its unit.
        assertEquals("Big", ((TextView) fans.getChildAt(0).findViewById(ViewIds.ranking_item_name)).getText().toString());
        assertEquals("1234.57\u00d710k", ((TextView) fans.getChildAt(0).findViewById(ViewIds.send_money_count)).getText().toString());
        assertEquals("Fan", ((TextView) fans.getChildAt(1).findViewById(ViewIds.ranking_item_name)).getText().toString());
        assertEquals("200", ((TextView) fans.getChildAt(1).findViewById(ViewIds.send_money_count)).getText().toString());
    }
}
