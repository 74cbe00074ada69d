package com.solrilix;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * StartApp's step in the room after the gift bag: the host is live, so the room stand-in has
 * granted the user a hand (a hand line); the hands count under the chat gives it to the host
 * (command 80), the count goes down and the API stand-in records the hand. Then the launcher is
 * started with a web account in its "Login" extra: the stand-in gives that account's device id
 * (user!info.action, command 1024) and the start-up logs in with it and opens the home screen.
 */
final class StartRoomHands {
    private StartRoomHands() {
    }

    static void run(StartApp app, Activity room) throws Exception {
        if (room == null) {
            throw new AssertionError("no room screen to go on from");
        }
        int userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        int host = RoomManager.getInstance().getRoomData().showerId;
        TextView count = (TextView) room.findViewById(ViewIds.hands_number_txt);
        app.waitFor(() -> hands(count) > 0);
        int before = hands(count);
        app.show("room, hands granted", room);
        System.out.println("hands: " + before + " (the stand-in's grants while the host is live)");
        if (before <= 0) {
            throw new AssertionError("the room stand-in granted no hand");
        }
        String given = userId + ">" + host + ":0 x 1";
        room.findViewById(ViewIds.textHands_count).performClick();
        app.waitFor(() -> app.api.gifts().contains(given));
        app.idle(1);
        app.show("room, a hand given", room);
        System.out.println("hands after giving one: " + hands(count) + ", gifts: " + app.api.gifts()
                + ", toast: " + ShadowToast.getTextOfLatestToast());
        if (!app.api.gifts().contains(given) || hands(count) != before - 1) {
            throw new AssertionError("the hand was not given: " + before + " -> " + hands(count) + ", " + app.api.gifts());
        }
        launcherLogin(app);
    }

    private static int hands(TextView count) {
        String text = count.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /** Starts the launcher with a web account (alice) in its "Login" extra: the home screen opens. */
    private static void launcherLogin(StartApp app) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("mpchat", 0);
        int type = prefs.getInt("login_type", 0);
        // Test code: the device logged in by its device id before (login type 4), so the start-up
        // logs in with the account it is handed instead of showing the login screen.
        prefs.edit().putInt("login_type", 4).commit();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .putExtra("Login", "{\"code\":\"Success\",\"msg\":{\"Account\":\"alice\",\"UserNick\":\"Alice\"}}");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        int served = app.api.requests().size();
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        app.waitFor(start::isFinishing);
        app.show("start with Login", start);
        Activity home = app.openNext(start);
        prefs.edit().putInt("login_type", type).commit();
        List<String> logins = new ArrayList<String>();
        for (String path : app.api.requests().subList(served, app.api.requests().size())) {
            if (path.equals("user!info.action") || path.equals("login!account.action") || path.equals("login!guest.action")) {
                logins.add(path);
            }
        }
        System.out.println("Login extra: " + logins + ", user " + UserSession.getInstance().getOrCreateAccountInfo().userId);
        if (!(home instanceof MainActivity) || !logins.equals(Arrays.asList("user!info.action", "login!account.action"))
                || UserSession.getInstance().getOrCreateAccountInfo().userId != 1001) {
            throw new AssertionError("the launcher's Login did not log alice in by her device id: " + logins + ", " + home);
        }
        app.show("home after Login", home);
    }
}
