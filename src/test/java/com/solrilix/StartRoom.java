package com.solrilix;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solratra.view.PullToRefreshGridView;
import com.solrilix.action.LegacySuperBagActionTest;
import com.solrilix.adapter.CursorListAdapter;
import com.solrilix.manager.RoomManager;
import com.solrilix.utils.PayChannelHelper;
import com.solrilix.manager.UserSession;
import com.solrilix.roomclient.PcRoomSocket;
import com.solrilix.stub.room.RoomServer;
import com.solrilix.struct.room.RoomInfo2;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * StartApp's step from the home screen into a room: the user taps Room 1 in the home list, the app
 * finds the room server through the stand-in API and logs in to the stand-in room server; Bob
 * comes in from a second room socket, the user sends a chat line, Bob answers and leaves. Prints
 * the lines that came back and the online count.
 */
final class StartRoom {
    static final RoomServer SERVER = new RoomServer();

    private StartRoom() {
    }

    static Activity run(StartApp app, Activity main) throws Exception {
        SERVER.start();
        app.api.setRoomServer("127.0.0.1", SERVER.port());
        // The user goes back to the home list through the right menu's live entry.
        ListView tabs = (ListView) main.findViewById(ViewIds.tablist);
        for (int i = tabs.getAdapter().getCount() - 1; i >= 0; i--) {
            View entry = tabs.getAdapter().getView(i, null, tabs);
            if (find(entry, "Live") != null) {
                tabs.performItemClick(entry, i, i);
                break;
            }
        }
        app.idle(2);
        // The user taps "Room 1" in the home list.
        GridView grid = ((PullToRefreshGridView) main.findViewById(ViewIds.gridViewDjSub)).getGridView();
        Cursor rooms = ((CursorListAdapter) grid.getAdapter()).getCursor();
        int position = -1;
        for (int i = 0; i < rooms.getCount() && position < 0; i++) {
            rooms.moveToPosition(i);
            position = "Room 1".equals(rooms.getString(rooms.getColumnIndexOrThrow("show_name"))) ? i : -1;
        }
        if (position < 0) {
            throw new AssertionError("home list shows no Room 1");
        }
        // Test code: the pay channels that the pay-config plug-in (hidden name) would give, which
        // the room's VIP purchase goes through; the app's own lists come back after the purchase.
        Object[] appLists = LegacySuperBagActionTest.useChannels("MPCHAT_WEI_PAY", "MPCHAT_YDMM");
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getItemIdAtPosition(position));
        app.idle(2);
        Activity room = app.openNext(main);
        if (room == null) {
            throw new AssertionError("room screen did not open");
        }
        waitFor(app, () -> RoomManager.getInstance().isOnline());
        app.idle(2);
        app.show("room", room);
        int alone = RoomManager.getInstance().getClientStatus();
        System.out.println("in the room: " + RoomManager.getInstance().isOnline() + ", online count " + alone);
        // The room asks for its VIP before chat: the user taps Pay (paid by test code only).
        Dialog vip = ShadowDialog.getLatestDialog();
        if (vip != null && vip.isShowing() && find(vip.getWindow().getDecorView(), "Pay") != null) {
            payVip(app, room, vip);
        }
        LegacySuperBagActionTest.setChannels(appLists[0], appLists[1]);
        // Bob comes in from a second client of the app's own room socket.
        PcRoomSocket bob = new PcRoomSocket(room);
        RoomInfo2 bobInfo = new RoomInfo2();
        bobInfo.setHost("127.0.0.1");
        bobInfo.setPort(SERVER.port());
        bobInfo.setKind(1);
        bobInfo.setUserId(1002);
        bobInfo.setNickName("Bob");
        bob.login(bobInfo);
        waitFor(app, () -> bob.isInRoom() && RoomManager.getInstance().getClientStatus() > alone);
        int withBob = RoomManager.getInstance().getClientStatus();
        find(room.getWindow().getDecorView(), "People").performClick();
        app.idle(1);
        app.show("members", room);
        // A tap on Bob opens his user card.
        View row = find(room.findViewById(ViewIds.viewPagerChatText), "Bob");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView members = (ListView) row.getParent();
        int bobRow = members.getPositionForView(row);
        members.performItemClick(row, bobRow, members.getItemIdAtPosition(bobRow));
        app.idle(1);
        app.show("Bob's user card", room);
        Dialog card = ShadowDialog.getLatestDialog();
        if (card != null && card.isShowing()) {
            card.dismiss();
        }

        // Alice writes a line and sends it; Bob says hello.
        find(room.getWindow().getDecorView(), "Chat").performClick();
        app.idle(1);
        String line = "Hello from Alice";
        ((EditText) room.findViewById(ViewIds.editTxtChat)).setText(line);
        room.findViewById(ViewIds.btnSend).performClick();
        bob.sendOrderedMessage(0, "Have't NickName", "Hi, I am Bob", (short) 12, -16777216);
        waitFor(app, () -> find(room.findViewById(ViewIds.viewPagerChatText), "Hi, I am Bob") != null);
        app.show("chat", room);
        TextView back = find(room.findViewById(ViewIds.viewPagerChatText), line);
        TextView fromBob = find(room.findViewById(ViewIds.viewPagerChatText), "Hi, I am Bob");
        System.out.println("chat line back: " + (back != null ? back.getText() : null)
                + "; Bob's line: " + (fromBob != null ? fromBob.getText() : null) + "; online count " + withBob);
        bob.handleLoginToggle(true);
        waitFor(app, () -> RoomManager.getInstance().getClientStatus() < withBob);
        int afterBob = RoomManager.getInstance().getClientStatus();
        app.show("Bob left", room);
        System.out.println("online count: alone " + alone + ", with Bob " + withBob + ", after Bob left " + afterBob);
        if (fromBob == null || withBob <= alone || afterBob >= withBob) {
            throw new AssertionError("others' chat or the online count did not show");
        }
        if (back == null) {
            throw new AssertionError("chat line did not come back"
                    + " (room VIP " + UserSession.getInstance().refreshPayPermission(false).isRoomPaid(1) + ")");
        }
        return room;
    }

    /** Test code: the billing stand-in answers paid while the user taps the VIP dialog's Pay. */
    private static void payVip(StartApp app, Activity room, Dialog vip) throws Exception {
        List<String> billed = new ArrayList<String>();
        StartLogin.answerPaid(billed);
        try {
            find(vip.getWindow().getDecorView(), "Pay").performClick();
            app.idle(3);
            System.out.println("room VIP billed through channel " + billed);
        } finally {
            PayChannelHelper.setPayAnswer(null);
        }
        // The paid VIP is stored and the room enters again.
        waitFor(app, () -> RoomManager.getInstance().isOnline());
        app.idle(2);
        app.show("room VIP paid", room);
    }

    private static void waitFor(StartApp app, Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 50 && !done.call(); i++) {
            Thread.sleep(50);
            app.idle(1);
        }
    }

    /** The shown text view whose text contains text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
