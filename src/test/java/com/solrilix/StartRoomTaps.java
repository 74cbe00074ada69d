package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.ui.ScoreActivity;
import com.solrilix.ui.ShopExchangeActivity;

import org.robolectric.shadows.ShadowToast;

/**
 * StartApp's step on what a user taps in the room: a plain chat line (nothing opens), the user's
 * prize line that the room server tells (menu tag 7: in the private chat it opens the exchange),
 * and the title bar's Points, whose score page exchanges Room 1 at the stand-in and shows the
 * points left. Each screen is closed again and the room's public chat shows.
 */
final class StartRoomTaps {
    private StartRoomTaps() {
    }

    static void run(StartApp app, Activity room) throws Exception {
        chatLines(app, room);
        scorePage(app, room);
    }

    /** Taps a plain line of the public chat, then the prize line of the private chat. */
    static void chatLines(StartApp app, Activity room) throws Exception {
        while (shadowOf(room).getNextStartedActivity() != null) {
            // screens the room started before, already shown
        }
        tab(app, room, R.string.h5_tab_public);
        TextView plain = line(room, "Hello from Alice");
        if (plain == null) {
            throw new AssertionError("the public chat shows no line of the user");
        }
        plain.performClick();
        app.idle(1);
        app.show("room, a chat line tapped", room);
        System.out.println("tapped the chat line \"" + plain.getText() + "\": nothing opens");
        if (shadowOf(room).peekNextStartedActivity() != null) {
            throw new AssertionError("a plain chat line opened " + shadowOf(room).peekNextStartedActivity());
        }

        int userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        StartRoom.SERVER.prize(RoomManager.getInstance().getRoomData().roomId, userId, "Lucky wheel", "Rose", 1, 100);
        tab(app, room, R.string.h5_tab_private);
        app.waitFor(() -> line(room, "won Rose") != null);
        app.show("room, the prize line", room);
        TextView prize = line(room, "won Rose");
        if (prize == null) {
            throw new AssertionError("the room server's prize line did not show in the private chat");
        }
        prize.performClick();
        app.idle(1);
        Activity exchange = app.openNext(room);
        if (!(exchange instanceof ShopExchangeActivity)) {
            throw new AssertionError("the prize line (menu tag 7) did not open the exchange: " + exchange);
        }
        app.show("exchange from the prize line", exchange);
        StartRoomControls.close(room, exchange);
        tab(app, room, R.string.h5_tab_public);
    }

    /** The title bar's Points opens the score page, where Room 1 is exchanged. */
    static void scorePage(StartApp app, Activity room) throws Exception {
        int userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        room.findViewById(ViewIds.btn_goldbean_charge).performClick();
        app.idle(1);
        Activity score = app.openNext(room);
        if (!(score instanceof ScoreActivity)) {
            throw new AssertionError("the title bar's Points did not open the score page: " + score);
        }
        int before = app.api.balance(userId);
        TextView points = (TextView) score.findViewById(ViewIds.txtMyScore);
        ListView rows = (ListView) score.findViewById(ViewIds.exchangelist);
        app.waitFor(() -> String.valueOf(before).contentEquals(points.getText()) && rows.getCount() >= 2);
        app.show("score page", score);
        int room1 = -1;
        for (int i = 0; i < rows.getCount(); i++) {
            TextView row = (TextView) rows.getAdapter().getView(i, null, rows);
            room1 = row.getText().toString().startsWith("Room 1") ? i : room1;
        }
        if (room1 < 0) {
            throw new AssertionError("the score page lists no Room 1");
        }
        rows.performItemClick(rows.getAdapter().getView(room1, null, rows), room1, room1);
        app.waitFor(() -> app.api.balance(userId) != before
                && String.valueOf(app.api.balance(userId)).contentEquals(points.getText()));
        app.show("score page, Room 1 exchanged", score);
        System.out.println("score page: points " + before + " -> stand-in " + app.api.balance(userId)
                + ", shown " + points.getText() + ", toast: " + ShadowToast.getTextOfLatestToast());
        if (!String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Room 1")) {
            throw new AssertionError("the exchange's toast does not name Room 1: " + ShadowToast.getTextOfLatestToast());
        }
        if (app.api.balance(userId) >= before || !String.valueOf(app.api.balance(userId)).contentEquals(points.getText())) {
            throw new AssertionError("the score page's exchange did not take the points: " + before + " -> "
                    + app.api.balance(userId) + ", shown " + points.getText());
        }
        StartRoomControls.close(room, score);
        app.show("room after its taps", room);
    }

    /** Shows the chat page with that title. */
    private static void tab(StartApp app, Activity room, int title) {
        StartRoomControls.control(room, title).performClick();
        app.idle(1);
    }

    /** The line of the chat page shown that contains text, or null. */
    private static TextView line(Activity room, String text) {
        View decor = room.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 480, decor.getMeasuredHeight());
        ViewGroup pager = (ViewGroup) room.findViewById(ViewIds.viewPagerChatText).findViewById(ViewIds.viewPagerTabContent);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                for (View v : StartApp.find(pager.getChildAt(i), ViewIds.textContent)) {
                    if (((TextView) v).getText().toString().contains(text)) {
                        return (TextView) v;
                    }
                }
            }
        }
        return null;
    }
}
