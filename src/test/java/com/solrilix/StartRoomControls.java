package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;

import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

/**
 * StartApp's step on the controls under the room's chat: Rankings opens the room's fans ranking
 * (the givers of the gifts sent in the room, from the stand-in; a big fan's total of 12,345,700
 * shows as 1234.57×10k), Market the market page and Prop
 * card the prop card's pay dialog; each is closed again and the room shows.
 */
public final class StartRoomControls {
    private StartRoomControls() {
    }

    static void run(StartApp app, Activity room) throws Exception {
        String me = UserSession.getInstance().getOrCreateAccountInfo().nickname;
        // A big fan gives 123,457 Roses in the room through the stand-in: a total of 12,345,700.
        int roomId = RoomManager.getInstance().getRoomData().roomId;
        app.api.addUser("carol", "secret3", 1003, "Carol");
        app.api.setBalance(1003, 12345700);
        new URL("http://127.0.0.1:" + app.api.port() + "/gift!send.action?userId=1003&roomId=" + roomId
                + "&targetId=0&giftId=5&count=123457&price=100").openStream().close();
        Activity ranking = open(app, room, R.string.line, "room ranking");
        ViewGroup pages = (ViewGroup) ranking.findViewById(ViewIds.viewPagerTabContent);
        ListView fans = null;
        for (int i = 0; i < pages.getChildCount(); i++) { // the shown tab's list holds the ranking's adapter
            fans = ((ListView) pages.getChildAt(i)).getAdapter() != null ? (ListView) pages.getChildAt(i) : fans;
        }
        for (int i = 0; i < 250 && fans.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        app.show("room ranking", ranking);
        TextView first = find(fans.getChildAt(0), ViewIds.ranking_item_name);
        TextView total = find(fans.getChildAt(0), ViewIds.send_money_count);
        TextView second = find(fans.getChildAt(1), ViewIds.ranking_item_name);
        System.out.println("room ranking: first fan " + (first != null ? first.getText() + ", " + total.getText() : null)
                + "; second " + (second != null ? second.getText() : null));
        if (first == null || !"Carol".contentEquals(first.getText()) || !"1234.57\u00d710k".contentEquals(total.getText())) {
            throw new AssertionError("room ranking did not show the big fan's total in ten thousands");
        }
        if (second == null || !second.getText().toString().equals(me)) {
            throw new AssertionError("room ranking did not list the gift's giver " + me);
        }
        close(room, ranking);

        Activity market = open(app, room, R.string.taiku_market, "room market");
        app.show("room market", market);
        close(room, market);

        // The prop card is bought through the pay dialog (an amount to pick), which is closed again.
        Dialog before = ShadowDialog.getLatestDialog();
        control(room, R.string.room_prop_card).performClick();
        app.idle(1);
        Dialog card = ShadowDialog.getLatestDialog();
        if (card == null || card == before || !card.isShowing()) {
            throw new AssertionError("prop card did not open");
        }
        app.show("prop card", room);
        card.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        app.show("room after its controls", room);
    }

    /** Taps the room's control and builds the screen it started. */
    private static Activity open(StartApp app, Activity room, int title, String step) throws Exception {
        control(room, title).performClick();
        app.idle(1);
        Activity next = app.openNext(room);
        if (next == null) {
            throw new AssertionError(step + " did not open");
        }
        return next;
    }

    /** Closes a screen the room opened; the room shows again. */
    static void close(Activity room, Activity opened) {
        Instrumentation system = new Instrumentation();
        system.callActivityOnPause(room);
        opened.finish();
        system.callActivityOnResume(room);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The room's control under the chat with that title. */
    public static View control(Activity room, int title) {
        View control = find(room.findViewById(ViewIds.viewPagerChatText), room.getString(title));
        if (control == null) {
            throw new AssertionError("the room shows no control " + room.getString(title));
        }
        return control;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, int id) {
        return view.findViewById(id) instanceof TextView ? (TextView) view.findViewById(id) : null;
    }
}
