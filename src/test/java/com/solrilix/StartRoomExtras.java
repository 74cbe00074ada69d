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

import com.solrilix.manager.DataCenter;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.view.MyPlaySurfaceView;
import com.solrilix.view.PathPointLoader;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * StartApp's step in the room: orders a song from the song page (price frozen by the stand-in API,
 * order on the stand-in room server), sends 10 Roses from the gift panel (charged by the stand-in,
 * shown in the chat; held while the room's VIP check holds the room): ten roses fly in over the
 * room (the play view given a surface as a device gives it) and the play view leaves again.
 */
final class StartRoomExtras {
    private StartRoomExtras() {
    }

    static void run(StartApp app, Activity room) throws Exception {
        if (room == null) {
            throw new AssertionError("no room screen to go on from");
        }
        song(app, room);
        gift(app, room);
    }

    /** Opens the gift panel, picks a gift and sends it; the stand-in charges it. */
    static void gift(StartApp app, Activity room) throws Exception {
        int userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        app.api.addGift(5, "Rose", 100);
        app.api.addGift(6, "Ship", 5000);
        app.api.onGift((from, roomId, to, giftId, name, count) -> StartRoom.SERVER.gift(roomId, from, to, giftId, name, count));
        View panel = room.findViewById(ViewIds.pannelGift);
        for (int i = 0; i < 4 && panel.getVisibility() != View.VISIBLE; i++) {
            room.findViewById(ViewIds.imgBtnGift_ex).performClick(); // loads the gifts, then opens the panel
            app.waitFor(() -> DataCenter.getInstance(room).getGiftStore().getCount() > 0);
        }
        app.show("gift panel", room);
        int roomId = RoomManager.getInstance().getRoomData().roomId;
        if (panel.getVisibility() != View.VISIBLE && !UserSession.getInstance().refreshPayPermission(false).isRoomPaid(roomId)
                && !UserSession.getInstance().refreshPayNewPermission(false).isColumnPaid(RoomManager.getInstance().getRoomData().roomFlag)) {
            // The room VIP check holds every room action until StartRoom has bought the VIP.
            throw new AssertionError("gift panel held by the room VIP check (room VIP false)");
        }
        View rose = null;
        for (View v : StartApp.find(panel, ViewIds.gift_name)) {
            if ("Rose".equals(((TextView) v).getText().toString())) {
                rose = (View) v.getParent();
            }
        }
        if (rose == null) {
            Dialog shown = ShadowDialog.getLatestDialog();
            throw new AssertionError("gift list did not show" + (shown != null && shown.isShowing()
                    ? "; the room shows instead: " + texts(shown.getWindow().getDecorView()).replace('\n', ' ') : ""));
        }
        int before = app.api.balance(userId);
        rose.performClick(); // the first tap on a gift only tells how to send
        shadowOf(Looper.getMainLooper()).idle();
        count(room, 1); // 10
        rose.performClick();
        app.waitFor(() -> app.api.balance(userId) != before);
        shadowOf(Looper.getMainLooper()).idle();
        // The fly-in: the play view lies over the room; given its surface it flies ten roses.
        MyPlaySurfaceView play = (MyPlaySurfaceView) StartApp.find(room.getWindow().getDecorView(), -1).stream()
                .filter(MyPlaySurfaceView.class::isInstance).findFirst().orElse(null);
        if (play == null) {
            throw new AssertionError("the gift sent no fly-in over the room");
        }
        int points = PathPointLoader.loadPoints(room, 10, ((View) play.getParent()).getWidth(), ((View) play.getParent()).getHeight()).size();
        StartMedia.Surface surface = StartMedia.Surface.attach(play);
        app.waitFor(() -> play.getParent() == null);
        System.out.println("gift fly-in: " + points + " points for 10, frames drawn " + surface.frames()
                + ", play view " + (play.getParent() == null ? "left the room" : "still over the room"));
        if (points != 10 || surface.frames() == 0 || play.getParent() != null) {
            throw new AssertionError("the ten roses did not fly");
        }
        System.out.println("  last frame: " + surface.save("gift_fly_in.png"));
        count(room, 0); // back to 1
        room.findViewById(ViewIds.imgBtnGift_ex).performClick(); // closes the panel: the chat shows again
        shadowOf(Looper.getMainLooper()).idle();
        app.show("gift sent", room);
        System.out.println("gifts: " + app.api.gifts() + ", points left: " + app.api.balance(userId)
                + ", toast: " + ShadowToast.getTextOfLatestToast());
        if (app.api.balance(userId) != before - 1000) {
            throw new AssertionError("gift was not charged: " + before + " -> " + app.api.balance(userId));
        }
        if (!texts(room.getWindow().getDecorView()).contains("Rose")) {
            throw new AssertionError("gift did not show in the chat");
        }
    }

    /** Picks the gift count at that place of the gift panel's count list. */
    private static void count(Activity room, int place) {
        room.findViewById(ViewIds.spinnerCount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView counts = (ListView) StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), -1).stream()
                .filter(ListView.class::isInstance).findFirst().get();
        counts.performItemClick(counts.getAdapter().getView(place, null, counts), place, place);
    }

    /** Opens the song page from its control, orders the first song and sees it reach the room. */
    static void song(StartApp app, Activity room) throws Exception {
        int userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        int roomId = RoomManager.getInstance().getRoomData().roomId;
        app.api.setBalance(userId, 2000); // the user's points, for the song and the gift after it
        app.api.addSong(11, "Moon River");
        app.api.addSong(12, "Blue Bayou");
        app.api.setSongPrice(roomId, 500);
        StartRoom.SERVER.setRoomMode(2); // the host goes live
        // The Songs control under the chat opens the song page (the room's action 1).
        View songControl = StartRoomControls.control(room, R.string.room_ordersong_songlist);
        songControl.performClick(); // the first tap shows the song guide
        shadowOf(Looper.getMainLooper()).idle();
        songControl.performClick();
        Activity songs = app.openNext(room);
        if (songs == null) {
            throw new AssertionError("song page did not open");
        }
        orderSong(app, songs);
        // Back to the room: the song page closes and the room shows again.
        Dialog done = ShadowDialog.getLatestDialog();
        if (done != null && done.isShowing()) {
            done.dismiss();
        }
        Instrumentation system = new Instrumentation();
        system.callActivityOnPause(room);
        songs.finish();
        system.callActivityOnResume(room);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Orders the first song of the song page. */
    static void orderSong(StartApp app, Activity songs) throws Exception {
        int userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        app.waitFor(() -> !StartApp.find(laidOut(songs), ViewIds.btn_order).isEmpty());
        app.show("songs", songs);
        List<View> order = StartApp.find(songs.getWindow().getDecorView(), ViewIds.btn_order);
        if (order.isEmpty()) {
            throw new AssertionError("song list did not load");
        }
        int orders = StartRoom.SERVER.songOrders().size();
        order.get(0).performClick();
        app.waitFor(() -> StartRoom.SERVER.songOrders().size() > orders);
        app.show("song ordered", songs);
        System.out.println("song orders: " + StartRoom.SERVER.songOrders() + ", frozen: " + app.api.frozen(userId)
                + ", points left: " + app.api.balance(userId));
        if (StartRoom.SERVER.songOrders().size() == orders) {
            throw new AssertionError("song order did not reach the room server");
        }
        if (app.api.frozen(userId) != 500) {
            throw new AssertionError("song price was not frozen: " + app.api.frozen(userId));
        }
    }

    /** The window of the activity, measured and laid out (so lists make their rows). */
    private static View laidOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        return decor;
    }

    /** The texts of the visible views under view, one a line. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
