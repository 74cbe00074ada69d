package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.ui.UserinfoEditActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/**
 * StartApp's step: the profile editor, opened from the home screen, saves a new nickname, location
 * (province, then city) and signature to the stand-in API server, is closed, and shows them again
 * when it is opened again.
 */
final class StartProfile {
    private static final String NICK = "Alicia";
    private static final String SIGN = "Singing every night";
    /** The intent that opened the editor last. */
    private static Intent opened;

    private StartProfile() {
    }

    static void run(StartApp app, Activity main) throws Exception {
        int userId = UserSession.getInstance().getUserId();
        UserinfoEditActivity edit = open(app, main);
        app.show("profile editor", edit);

        // The nickname row opens the nickname dialog; its save button checks and saves the name.
        edit.findViewById(ViewIds.nickname_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.editNick)).setText(NICK);
        app.show("nickname dialog", edit);
        dialog.findViewById(ViewIds.btnYes).performClick();
        app.waitFor(() -> NICK.equals(text(edit, ViewIds.nickname_txt)));

        // The location row opens the province grid; a province opens its cities.
        edit.findViewById(ViewIds.location_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, ViewIds.gridview_prov, 1);
        app.show("city picker", edit);
        pick(picker, ViewIds.gridview_city, 1);
        app.waitFor(() -> String.valueOf(app.api.profile(userId)).contains("|44|4403|")
                && !edit.isWaitingShowing(StringResourceIds.info_saving));

        // The signature row opens the signature editor; the top bar's button saves it.
        edit.findViewById(ViewIds.sign_layout).performClick();
        ((EditText) edit.findViewById(ViewIds.sign_et)).setText(SIGN);
        edit.getRightButton().performClick();
        app.waitFor(() -> String.valueOf(app.api.profile(userId)).contains("|" + SIGN + "|")
                && !edit.isWaitingShowing(StringResourceIds.info_saving));
        app.show("profile saved", edit);
        String kept = app.api.profile(userId);
        System.out.println("stand-in profile of " + userId + ": " + kept);
        if (kept == null || !kept.startsWith(NICK + "|") || !kept.contains("|44|4403|" + SIGN + "|")) {
            throw new AssertionError("profile edit did not reach the stand-in: " + kept);
        }

        close(app, main, edit);
        UserinfoEditActivity again = open(app, main);
        app.show("profile editor, opened again", again);
        String shown = text(again, ViewIds.nickname_txt) + " / " + text(again, ViewIds.location_txt) + " / "
                + text(again, ViewIds.sign_txt);
        if (!shown.equals(NICK + " / Guangdong Shenzhen / " + SIGN)) {
            throw new AssertionError("saved profile not shown again: " + shown);
        }
        close(app, main, again);

        // The right menu's live entry brings the home list back for the next steps.
        app.home(main, "the profile");
    }

    /**
     * Opens the editor the way the app does: the user panel's head in the left menu opens the
     * personal page (page 5), whose web page calls androidApi.startEditInfo(); back from the
     * editor the personal page is still shown. Where the home screen offers neither, the editor
     * is started as that call starts it (request 257).
     */
    private static UserinfoEditActivity open(StartApp app, Activity main) throws Exception {
        Method startEditInfo = personalPage(main);
        View head = main.findViewById(ViewIds.user_head_layout);
        if (startEditInfo == null && head != null && main instanceof TopBarActivity) {
            ((TopBarActivity) main).getLeftButton().performClick();
            app.idle(1);
            app.show("left menu, user panel", main);
            head.performClick();
            app.idle(2);
            app.show("personal page", main);
            startEditInfo = personalPage(main);
        }
        if (startEditInfo != null) {
            System.out.println("personal page calls androidApi.startEditInfo()");
            startEditInfo.invoke(shadowOf(StartApp.findWebView(main.getWindow().getDecorView())).getJavascriptInterface("androidApi"));
        }
        Intent next = shadowOf(main).peekNextStartedActivity();
        if (next == null || !UserinfoEditActivity.class.getName().equals(next.getComponent().getClassName())) {
            System.out.println("no route to the profile editor on this home screen: started as the personal page starts it");
            main.startActivityForResult(new Intent(main, UserinfoEditActivity.class), 257);
        }
        next = shadowOf(main).getNextStartedActivity();
        opened = next;
        UserinfoEditActivity edit = Robolectric.buildActivity(UserinfoEditActivity.class, next).setup().get();
        app.idle(1);
        return edit;
    }

    /** The startEditInfo call of the personal page on screen, or null when none is shown. */
    private static Method personalPage(Activity main) {
        WebView page = StartApp.findWebView(main.getWindow().getDecorView());
        Object api = page == null ? null : shadowOf(page).getJavascriptInterface("androidApi");
        try {
            Method start = api == null ? null : api.getClass().getMethod("startEditInfo");
            if (start != null) {
                start.setAccessible(true);
            }
            return start;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Back leaves the editor; the screen under it gets the result. */
    private static void close(StartApp app, Activity main, UserinfoEditActivity edit) {
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.idle(1);
        if (!edit.isFinishing()) {
            throw new AssertionError("back did not close the profile editor");
        }
        shadowOf(main).receiveResult(opened, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        app.idle(1);
    }

    /** Taps the item at position in the picker's grid. */
    private static void pick(Dialog picker, int gridId, int position) {
        GridView grid = (GridView) picker.findViewById(gridId);
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
