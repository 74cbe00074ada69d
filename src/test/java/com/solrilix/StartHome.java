package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solratra.view.PullToRefreshGridView;
import com.solrilix.view.PullToRefreshView;
import com.solrilix.adapter.CursorListAdapter;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.ui.MainActivity;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.fragment.LiveListFragment;
import com.solrilix.utils.fragment.MarketFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * StartApp's step on the home screen: the stand-in gets rooms in two columns, the user pulls the
 * VIP list and then (turning to it through the right menu) the hot grid down and sees the rooms,
 * turns to the films tab, opens the left menu and its market entry, and comes back to the home
 * list's live tab through the right menu. The home list is left on that tab for the room step.
 */
final class StartHome {
    private StartHome() {
    }

    static Activity run(StartApp app, Activity main) throws Exception {
        if (!(main instanceof MainActivity)) {
            throw new AssertionError("home screen did not open: " + main);
        }
        app.api.addRoom(1, "Room 1", 1, 200);
        app.api.addRoom(2, "Room 2", 1);
        app.api.addRoom(3, "Room 3", 0);
        app.api.addColumn(10, "Stars", 1, 2);
        app.api.addColumn(11, "New rooms", 3);
        app.api.addBanner("banner/1.jpg", "room/1");
        // The home list opens on its VIP tab: the user pulls it down and sees the columns' rooms.
        View vip = main.findViewById(ViewIds.gridViewVipSub);
        ((PullToRefreshView) vip).refresh();
        app.waitFor(() -> rows(main, "vip") >= 3);
        app.idle(1);
        app.show("vip list", main);
        if (!StartHomeTexts.contains(vip, "Stars") || !StartHomeTexts.contains(vip, "Room 3")) {
            throw new AssertionError("VIP list did not show the stand-in's columns and rooms");
        }

        // The right menu's live entry turns to the hot grid; the user pulls it down too.
        tapRightEntry(main, "Live");
        PullToRefreshGridView pull = (PullToRefreshGridView) main.findViewById(ViewIds.gridViewDjSub);
        pull.refresh();
        GridView grid = pull.getGridView();
        app.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() >= 3);
        app.idle(1);
        List<String> names = roomNames(grid);
        System.out.println("home rooms: " + names);
        if (!names.contains("Room 1") || names.size() < 3) {
            throw new AssertionError("home list did not show the stand-in's rooms: " + names);
        }
        app.show("home list", main);

        // The right menu turns the home list to its films tab.
        CharSequence liveTitle = main.getTitle();
        tapRightEntry(main, "Films");
        System.out.println("home tab: " + liveTitle + " -> " + main.getTitle());
        if (liveTitle.equals(main.getTitle())) {
            throw new AssertionError("right menu did not switch the home tab");
        }
        app.show("films tab", main);

        // The top bar's left button opens the left menu; its market entry opens the market page.
        ((TopBarActivity) main).getLeftButton().performClick();
        app.idle(1);
        if (main.findViewById(ViewIds.menu_frame).getVisibility() != View.VISIBLE) {
            throw new AssertionError("left menu did not open");
        }
        app.show("left menu", main);
        main.findViewById(ViewIds.left_menu_text_3).performClick();
        app.idle(2);
        Object page = ((MainActivity) main).getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        System.out.println("page: " + page);
        if (!(page instanceof MarketFragment) || main.findViewById(ViewIds.menu_frame).getVisibility() == View.VISIBLE) {
            throw new AssertionError("left menu did not open the market page: " + page);
        }
        app.show("market page", main);

        // The right menu's live entry brings the home list back on its live tab, rooms kept.
        tapRightEntry(main, "Live");
        page = ((MainActivity) main).getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        if (!(page instanceof LiveListFragment) || !liveTitle.equals(main.getTitle())
                || !roomNames(((PullToRefreshGridView) main.findViewById(ViewIds.gridViewDjSub)).getGridView()).contains("Room 1")) {
            throw new AssertionError("home list did not come back on its live tab: " + page + " " + main.getTitle());
        }
        app.show("home again", main);
        return main;
    }

    /** Taps the last entry of the right menu that shows text. */
    private static void tapRightEntry(Activity main, String text) {
        ListView tabs = (ListView) main.findViewById(ViewIds.tablist);
        int position = -1;
        for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
            if (StartHomeTexts.contains(tabs.getAdapter().getView(i, null, tabs), text)) {
                position = i;
            }
        }
        if (position < 0) {
            throw new AssertionError("right menu has no entry " + text);
        }
        tabs.performItemClick(tabs.getAdapter().getView(position, null, tabs), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of a room table of the app's content provider. */
    private static int rows(Activity main, String table) {
        try (Cursor cursor = main.getContentResolver().query(PendingRecordCounter.getTypeParam(table), null, null, null, null)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    private static List<String> roomNames(GridView grid) {
        List<String> names = new ArrayList<String>();
        Cursor cursor = ((CursorListAdapter) grid.getAdapter()).getCursor();
        for (int i = 0; cursor != null && i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            names.add(cursor.getString(cursor.getColumnIndexOrThrow("show_name")));
        }
        return names;
    }

    /** Whether a view or one of its children shows text. */
    private static final class StartHomeTexts {
        static boolean contains(View view, String text) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return true;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
            return false;
        }
    }
}
