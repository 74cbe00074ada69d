package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.ui.ScoreActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * StartApp's step in the room: a tap on the video opens the fans tabs (the stand-in's givers and
 * the host's badges; opened again, they show the gift sent before), the follow button follows the
 * room and unfollows it again (the stand-in records both; each follow brings the score hint with the
 * follow mission's points, whose No closes it and whose Yes opens the score page), and the room's own requests on opening
 * (pictures, user list, room info, level, credentials) are listed as the stand-in served them.
 * Leaves the room screen open.
 */
final class StartRoomFans {
    private StartRoomFans() {
    }

    static void run(StartApp app, Activity room) throws Exception {
        if (room == null) {
            throw new AssertionError("no room screen to go on from");
        }
        int roomId = RoomManager.getInstance().getRoomData().roomId;
        String me = UserSession.getInstance().getOrCreateAccountInfo().nickname;
        View video = room.findViewById(ViewIds.avplayer);
        View fans = room.findViewById(ViewIds.pannelFance);
        // The first opening sets the tabs up; closed and opened again, they ask for the lists anew.
        openFans(app, video, fans);
        video.performClick();
        app.idle(1);
        openFans(app, video, fans);
        await(() -> StartRoom.find(fans, me) != null);
        app.show("fans tabs", room);
        System.out.println("fans tabs shown: " + (fans.getVisibility() == View.VISIBLE)
                + ", " + me + " in the lebi rank: " + (StartRoom.find(fans, me) != null));
        if (fans.getVisibility() != View.VISIBLE || StartRoom.find(fans, me) == null) {
            throw new AssertionError("fans tabs did not show the stand-in's givers");
        }

        // A follow brings the score hint (the follow mission in progress): its No just closes it;
        // followed again, its Yes opens the score page.
        TextView focus = (TextView) room.findViewById(ViewIds.textFocus);
        focus.performClick();
        await(() -> Boolean.TRUE.equals(focus.getTag()));
        app.show("room followed", room);
        String followed = focus.getText() + " " + app.api.followers(roomId);
        scoreHint(app, room, ViewIds.btnNo);
        if (app.openNext(room) != null) {
            throw new AssertionError("the score hint's No opened a screen");
        }
        focus.performClick();
        await(() -> Boolean.FALSE.equals(focus.getTag()));
        focus.performClick();
        await(() -> Boolean.TRUE.equals(focus.getTag()));
        scoreHint(app, room, ViewIds.btnYes);
        Activity score = app.openNext(room);
        if (!(score instanceof ScoreActivity)) {
            throw new AssertionError("the score hint's Yes did not open the score page: " + score);
        }
        StartRoomControls.close(room, score);
        focus.performClick();
        await(() -> Boolean.FALSE.equals(focus.getTag()));
        app.show("room unfollowed", room);
        System.out.println("follow button: followed \"" + followed + "\", unfollowed \"" + focus.getText() + " "
                + app.api.followers(roomId) + "\"");
        if (!followed.endsWith("]") || followed.endsWith("[]") || !app.api.followers(roomId).isEmpty()) {
            throw new AssertionError("follow or unfollow did not reach the stand-in");
        }
        if (fans.getVisibility() == View.VISIBLE) {
            video.performClick(); // closes the overlay and the fans tabs again
            app.idle(1);
        }

        List<String> served = new ArrayList<String>();
        for (String path : app.api.requests()) {
            if (path.matches("room!(getRoomPic|member|level|detail|fans|follow)\\.action|live!detail\\.action"
                    + "|rank!dayList\\.action|login!state\\.action") && !served.contains(path)) {
                served.add(path);
            }
        }
        System.out.println("room requests served: " + served);
    }

    /** The score hint that a follow brings: shown with the mission's points, then button tapped. */
    private static void scoreHint(StartApp app, Activity room, int button) throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.btnYes) != null);
        Dialog hint = ShadowDialog.getLatestDialog();
        TextView title = hint.findViewById(ViewIds.txtTitle);
        if (title == null || !hint.isShowing()) {
            throw new AssertionError("a follow brought no score hint");
        }
        app.show("score hint", room);
        System.out.println("score hint: " + title.getText() + ", tapped " + ((TextView) hint.findViewById(button)).getText());
        if (!title.getText().toString().contains("20")) {
            throw new AssertionError("the score hint does not show the follow mission's points: " + title.getText());
        }
        hint.findViewById(button).performClick();
        app.idle(1);
        if (hint.isShowing()) {
            throw new AssertionError("the score hint stayed open");
        }
    }

    /** Taps the video until the overlay with the fans tabs shows. */
    private static void openFans(StartApp app, View video, View fans) {
        for (int i = 0; i < 4 && fans.getVisibility() != View.VISIBLE; i++) {
            video.performClick();
            app.idle(1);
        }
    }

    /** Waits for done, running the looper in short steps (the overlay hides itself after 6 s). */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 40 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
