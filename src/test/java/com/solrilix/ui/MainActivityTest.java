package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solratra.view.MainTabWidget;
import com.solratra.view.PullToRefreshGridView;
import com.solrilix.ViewIds;
import com.solrilix.adapter.CursorListAdapter;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.login.LoginTokenHolder;
import com.solrilix.utils.fragment.HelpFragment;
import com.solrilix.view.PullToRefreshView;
import com.solratra.view.NewVipListView;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.utils.fragment.LiveListFragment;
import com.solrilix.utils.fragment.MainFragment;
import com.solrilix.utils.fragment.RightFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen hosts the live list page between its two side menus. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = UserinfoEditActivityTest.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsLiveListBetweenMenus() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("enter", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof LiveListFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.menu_frame) instanceof MainFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.menu_frame_two) instanceof RightFragment);
        activity.openMenu();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.menu_frame).getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(ViewIds.menu_frame).getVisibility());
    }

    @Test
    public void homeListsShowServerRoomsAndTappedRoomOpens() throws Exception {
        server.addRoom(1, "Room 1", 1);
        server.addRoom(2, "Room 2", 0);
        server.addColumn(10, "Stars", 1);
        server.addColumn(11, "New", 2);
        server.addBanner("banner/1.jpg", "room/1");
        MainActivity activity = open(1);
        GridView grid = ((PullToRefreshGridView) activity.findViewById(ViewIds.gridViewDjSub)).getGridView();
        NewVipListView vip = (NewVipListView) ((PullToRefreshView) activity.findViewById(ViewIds.gridViewVipSub)).getGridView();
        for (int i = 0; i < 300 && (grid.getAdapter().getCount() < 2 || vip.getmAdapter().getGroupCount() < 2
                || DataCenter.getInstance(activity).getPayHolder().getList(0) == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Cursor rooms = ((CursorListAdapter) grid.getAdapter()).getCursor();
        rooms.moveToFirst();
        assertEquals("Room 1", rooms.getString(rooms.getColumnIndexOrThrow("show_name")));
        assertEquals(2, rooms.getCount());
        assertEquals(1, DataCenter.getInstance(activity).getPayHolder().getList(0).size());
        assertEquals(2, vip.getmAdapter().getGroupCount());
        assertTrue(vip.isGroupExpanded(1));
        // A tapped room goes to RoomOpenAction, whose purchase check offers the bag first.
        grid.performItemClick(null, 0, grid.getAdapter().getItemId(0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuperLargeBagActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rightMenuTabHoldsAfterAnotherPage() {
        MainActivity activity = open(1);
        String live = String.valueOf(activity.getTitle());
        MainActivity.open(activity, 8);
        shadowOf(Looper.getMainLooper()).idle();
        ListView tabs = (ListView) activity.findViewById(ViewIds.tablist);
        tabs.performItemClick(tabs.getAdapter().getView(3, null, tabs), 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof LiveListFragment);
        assertNotEquals(live, String.valueOf(activity.getTitle()));
    }

    @Test
    public void webTabTakesItsPageFromTheSettings() throws Exception {
        server.setAnswer("res!set.action", "{\"errorCode\":\"0\",\"rooms\":[{\"type\":\"2\",\"tabId\":2,"
                + "\"text\":\"Cinema\",\"jumpUrl\":\"http://127.0.0.1/films.html\"}]}");
        // The settings are loaded once per process (start-up); here they are loaded anew.
        ActivityHelper.getInstance(RuntimeEnvironment.getApplication()).loadContextData(null, true);
        MainActivity activity = open(1);
        for (int i = 0; i < 300 && findText(activity.findViewById(ViewIds.mainHomeTabs), "Cinema") == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView tabs = (ListView) activity.findViewById(ViewIds.tablist);
        tabs.performItemClick(tabs.getAdapter().getView(3, null, tabs), 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cinema", String.valueOf(activity.getTitle()));
        assertEquals("http://127.0.0.1/films.html",
                ((MainTabWidget) activity.findViewById(ViewIds.mainHomeTabs)).getTabTag(2));
    }

    @Test
    public void webTabPageWithAFragmentGetsChannelAndVersionBeforeIt() throws Exception {
        server.setAnswer("res!set.action", "{\"errorCode\":\"0\",\"rooms\":[{\"type\":\"2\",\"tabId\":2,"
                + "\"text\":\"Cinema\",\"jumpUrl\":\"http://127.0.0.1/films.html#today\"}]}");
        ActivityHelper.getInstance(RuntimeEnvironment.getApplication()).loadContextData(null, true);
        MainActivity activity = open(1);
        TextView cinema = null;
        for (int i = 0; i < 300 && cinema == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            cinema = findText(activity.findViewById(ViewIds.mainHomeTabs), "Cinema");
        }
        ((MainTabWidget) activity.findViewById(ViewIds.mainHomeTabs)).getTabAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String loaded = loadedUrl(activity.findViewById(ViewIds.content_frame), "http://127.0.0.1/films.html");
        assertTrue(String.valueOf(loaded), loaded != null
                && loaded.matches("http://127\\.0\\.0\\.1/films\\.html\\?channel=[^#]*&ver=\\d+#today"));
    }

    @Test
    public void guestGetsOnlyOpenPages() {
        MainActivity activity = open(1);
        MainActivity.open(activity, 9);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof LiveListFragment);
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.menu_frame).getVisibility());
        MainActivity.open(activity, 8);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof HelpFragment);
    }

    @Test
    public void userPanelShowsCoinsOfProfile() throws Exception {
        server.addUser("alice", "secret", 1001, "Alice");
        server.setBalance(1001, 500);
        LoginTokenHolder.setUserId(1001);
        UserSession.getInstance().getOrCreateAccountInfo().userId = 1001;
        UserSession.getInstance().setLoginState(2);
        MainActivity activity = open(1);
        TextView coins = null;
        for (int i = 0; i < 300 && (coins == null || !coins.getText().toString().contains("500")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            coins = findText(activity.findViewById(ViewIds.menu_frame), "Coins");
        }
        assertTrue(String.valueOf(coins == null ? null : coins.getText()), coins.getText().toString().contains("500"));
    }

    private MainActivity open(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("enter", page);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The address last loaded by a web view under view that starts with prefix, or null. */
    private static String loadedUrl(View view, String prefix) {
        String url = view instanceof WebView ? shadowOf((WebView) view).getLastLoadedUrl() : null;
        if (url != null && url.startsWith(prefix)) {
            return url;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = loadedUrl(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
