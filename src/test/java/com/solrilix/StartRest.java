package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.solrilix.manager.MissionManager;
import com.solrilix.manager.MissionState;
import com.solrilix.ui.LoginActivity;
import com.solrilix.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * StartApp's last step, from the home screen: the stand-in gets point rules, an offered app and its
 * APK; the user opens the app again, the app offer shows on the home screen and its download button
 * fetches the APK from the stand-in and starts the installer; another user signs in, the missions
 * start from the server's rules and the online-time mission ticks; signing in again ends that
 * session and the mission states are saved; the status bar holds the notice the room screen posted.
 */
final class StartRest {
    private StartRest() {
    }

    static void run(StartApp app, Activity main) throws Exception {
        Application context = RuntimeEnvironment.getApplication();

        app.api.addPointRule(1, 10);
        app.api.addPointRule(30, 50);
        byte[] apk = new byte[150000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 7 + i / 13);
        }
        app.api.addApk("star-app.apk", apk);
        app.api.addAppAd("9001", "Star App: the live shows on your phone", "com.example.starapp", "star-app.apk");
        app.api.addUser("bob", "secret2", 1002, "Bob");
        // The device has its storage card in.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // The user opens the app again from the launcher: the start-up reloads the server's settings,
        // whose app offer shows on the home screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        app.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(ViewIds.img_active) != null));
        app.show("start again", start);
        // The offered app shows on the home screen; its download button fetches and installs it.
        Dialog offer = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            offer = d.isShowing() && d.findViewById(ViewIds.img_active) != null ? d : offer;
        }
        if (offer == null) {
            throw new AssertionError("the home screen offered no app");
        }
        System.out.println("offer: " + ((TextView) offer.findViewById(ViewIds.info)).getText() + " ["
                + ((TextView) offer.findViewById(ViewIds.left_btn)).getText() + "]");
        app.show("app offer", main);
        offer.findViewById(ViewIds.left_btn).performClick();
        final Intent[] install = new Intent[1];
        app.waitFor(() -> {
            Intent next = shadowOf(context).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        System.out.println("installer: " + install[0]);
        if (install[0] == null || !"application/vnd.android.package-archive".equals(install[0].getType())) {
            throw new AssertionError("the offered app was not downloaded and handed to the installer");
        }
        byte[] saved = Files.readAllBytes(new File(install[0].getData().getPath()).toPath());
        System.out.println("downloaded " + saved.length + " bytes to " + install[0].getData().getPath()
                + ", server requests: " + app.api.requests().stream().filter(p -> p.startsWith("apk/")).count() + " for the APK");
        if (!Arrays.equals(apk, saved)) {
            throw new AssertionError("the downloaded APK differs from the stand-in's");
        }

        // Bob signs in: the missions start from the server's point rules.
        login(app, "bob", "secret2");
        MissionManager missions = MissionManager.getInstance(context);
        app.waitFor(() -> missions.isStarted() && missions.getState(5001, false) != null);
        MissionState timed = missions.getState(5001, false);
        System.out.println("missions started: " + missions.isStarted() + ", " + timed + ", " + missions.getState(5030, false));
        if (timed == null || timed.missions != 1) {
            throw new AssertionError("the 1-minute rule gave no running mission: " + timed);
        }
        app.idle(61);
        System.out.println("after a minute online: " + timed + ", " + missions.getState(5030, false));
        if (timed.timeDone != 60000 || timed.missions != 2) {
            throw new AssertionError("the online-time mission did not tick to done: " + timed);
        }

        // Alice signs in again: Bob's session ends and the mission states are saved.
        login(app, "alice", "secret");
        File file = new File(context.getDir("mn", Context.MODE_PRIVATE), "5001");
        if (!file.exists()) {
            throw new AssertionError("the mission states were not saved");
        }
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        String state = "type " + in.readInt() + ", total " + in.readInt() + ", points " + in.readInt() + ", minutes "
                + in.readInt() + ", started " + in.readLong() + ", online ms " + in.readLong() + ", state " + in.readInt();
        in.close();
        System.out.println("saved mission 5001: " + state);
        if (!state.contains("online ms 60000, state 2")) {
            throw new AssertionError("the saved mission state is not the ticked one: " + state);
        }

        // The status bar holds the notice the room screen posted when it showed.
        ShadowNotificationManager bar = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        for (Notification n : bar.getAllNotifications()) {
            System.out.println("status bar: " + n.tickerText + " -> " + (n.contentIntent == null ? null
                    : shadowOf(n.contentIntent).getSavedIntent().getComponent()));
        }
        if (bar.getNotification(ViewIds.notification_id) == null) {
            throw new AssertionError("the room screen posted no status-bar notice");
        }
    }

    /** Signs in on the login screen and returns the home screen it opens. */
    static Activity login(StartApp app, String account, String password) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("from", 1).putExtra("tag_restart", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(ViewIds.txt_login_usr)).setText(account);
        ((EditText) login.findViewById(ViewIds.txt_login_pwd)).setText(password);
        login.findViewById(ViewIds.btn_login).performClick();
        app.waitFor(login::isFinishing);
        Activity home = app.openNext(login);
        if (!(home instanceof MainActivity)) {
            throw new AssertionError(account + " did not reach the home screen");
        }
        app.show("home of " + account, home);
        return home;
    }
}
