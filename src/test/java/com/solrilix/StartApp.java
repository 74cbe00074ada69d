package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.solrilix.stub.api.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the app under Robolectric against the stand-in servers: Robolectric creates the
 * application named in the manifest, the launcher activity of the manifest is started, its looper
 * runs, and the texts on screen are printed and the window is written as a PNG to
 * target/startapp/. Run with: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * The jobs after start-up are steps in StartLogin, StartHome, StartProfile, StartMenus, StartLines,
 * StartLottery, StartRoom, StartMedia, StartRoomExtras, StartRoomControls, StartRoomTaps,
 * StartRoomFans, StartGiftBag, StartRoomHands and StartRest, each going on from the screen the step
 * before it left.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final File outDir = new File("target/startapp");

    ApiServer api;

    @Test
    public void run() throws Exception {
        api = ApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            Activity start = startLauncher(app);
            idle(3);
            show("start", start);
            idle(20);
            show("guide, last page", start);
            // Each step goes on from the screen the one before it left.
            StartLottery.banner(this);
            Activity main = StartLogin.run(this, start);
            main = StartHome.run(this, main);
            StartProfile.run(this, main);
            StartMenus.run(this, main);
            StartLines.run(this, main);
            StartLottery.run(this, main);
            StartGiftBag.fill(this);
            Activity room = StartRoom.run(this, main);
            StartMedia.run(this, room);
            StartRoomExtras.run(this, room);
            StartRoomControls.run(this, room);
            StartRoomTaps.run(this, room);
            StartRoomFans.run(this, room);
            StartGiftBag.run(this, room);
            StartRoomHands.run(this, room);
            StartRest.run(this, main);
            System.out.println("server requests: " + api.requests());
        } finally {
            api.stop();
        }
    }

    /** Builds and shows the activity that {@code from} started last, or null when it started none. */
    Activity openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        System.out.println("next activity: " + (next != null ? next.getComponent() : "none"));
        if (next == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        idle(1);
        return activity;
    }

    /** Starts the launcher activity that the manifest names. */
    private Activity startLauncher(Application app) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
        return controller.get();
    }

    void idle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits (up to 20 s) for the stand-ins' answers, running what the main looper has due. */
    void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The right menu's live entry brings the home list back for the next steps. */
    void home(Activity main, String after) throws Exception {
        ListView tabs = (ListView) main.findViewById(ViewIds.tablist);
        if (tabs != null && tabs.getAdapter() != null) {
            tabs.performItemClick(tabs.getAdapter().getView(2, null, tabs), 2, 2);
            idle(2);
            show("home again, after " + after, main);
        }
    }

    /** The views under view with this id (-1: all of them). */
    public static List<View> find(View view, int id) {
        List<View> found = new ArrayList<View>();
        if (id == -1 || view.getId() == id) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }

    /** The shown web view under view, or null. */
    static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Prints the texts of the window and of the latest dialog, and writes both as PNGs. */
    void show(String step, Activity activity) throws Exception {
        System.out.println("== " + step + " (" + activity.getClass().getSimpleName() + (activity.isFinishing() ? ", finishing" : "") + ")");
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        writePng(decor, step.replaceAll("\\W+", "_") + ".png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            printTexts(dialog.getWindow().getDecorView());
            writePng(dialog.getWindow().getDecorView(), step.replaceAll("\\W+", "_") + "_dialog.png");
        }
    }

    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private void writePng(View view, String name) throws Exception {
        int w = 480;
        int h = 800;
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
        int height = Math.max(1, Math.min(h, view.getMeasuredHeight()));
        view.layout(0, 0, w, height);
        Bitmap bitmap = Bitmap.createBitmap(w, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        outDir.mkdirs();
        File file = new File(outDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + file.getPath());
    }
}
