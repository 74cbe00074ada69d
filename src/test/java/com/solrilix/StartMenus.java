package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.MessageH5ListActivity;
import com.solrilix.ui.SettingActivity;
import com.solrilix.ui.UserCarsActivity;
import com.solrilix.ui.UserPropsActivity;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.fragment.LiveListFragment;

import org.robolectric.shadows.ShadowToast;

/**
 * StartApp's step through the left menu: Settings lists the reminder switches and one is turned
 * off and saved; the stand-in gets a message for the user, Messages opens the message box and,
 * back from it, the menu asks the unread count (command 118) and shows the mark; the market
 * page's top-right button opens my cars and, once the page says it shows the VIP mall, my props;
 * the page's pack 4 is refused with a toast, its pack 2 starts a payment (it ends unpaid).
 * The home list is left on its live tab, the menu closed.
 */
final class StartMenus {
    private StartMenus() {
    }

    static void run(StartApp app, Activity main) throws Exception {
        // Settings: three reminder rows; the ring switch is turned off and saved.
        menu(app, main, ViewIds.left_menu_text_6);
        Activity settings = open(app, main, SettingActivity.class);
        ListView list = (ListView) settings.findViewById(ViewIds.list_remaind);
        app.show("settings", settings);
        if (list.getChildCount() < 3 || !"Ring".contentEquals(((TextView) list.getChildAt(1).findViewById(ViewIds.detail_title)).getText())) {
            throw new AssertionError("settings show no reminder rows: " + list.getChildCount());
        }
        ToggleButton ring = (ToggleButton) list.getChildAt(1).findViewById(ViewIds.item_switch);
        ring.performClick();
        app.idle(1);
        String saved = AppPrefs.getStringPref(settings, "remind_setting_info", null);
        System.out.println("ring switch: " + (ring.isChecked() ? "on" : "off") + ", saved remind_setting_info=" + saved);
        app.show("settings, ring off", settings);
        if (ring.isChecked() || saved == null || !saved.contains("1:0")) {
            throw new AssertionError("ring switch not turned off and saved: " + saved);
        }
        close(app, settings);

        // Messages: the stand-in has a message; back from the message box the menu asks the count.
        int userId = UserSession.getInstance().getUserId();
        app.api.addMessage(userId, "Welcome to the message box");
        menu(app, main, ViewIds.left_menu_text_4);
        Intent opened = shadowOf(main).peekNextStartedActivity();
        Activity messages = open(app, main, MessageH5ListActivity.class);
        app.show("messages", messages);
        if (!"Messages".contentEquals(messages.getTitle())) {
            throw new AssertionError("message box has no title: " + messages.getTitle());
        }
        messages.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(main).receiveResult(opened, shadowOf(messages).getResultCode(), shadowOf(messages).getResultIntent());
        View mark = main.findViewById(ViewIds.mainboxNewMessage);
        app.waitFor(() -> mark.getVisibility() == View.VISIBLE);
        ((TopBarActivity) main).getLeftButton().performClick();
        app.idle(1);
        System.out.println("unread mark: " + (mark.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        app.show("left menu, unread message", main);
        if (mark.getVisibility() != View.VISIBLE) {
            throw new AssertionError("unread count did not show in the left menu");
        }
        ((TopBarActivity) main).getLeftButton().performClick();
        app.idle(1);

        // The market page's top-right button: my cars; after the page reports the VIP mall, my props.
        menu(app, main, ViewIds.left_menu_text_3);
        ((TopBarActivity) main).getRightButton().performClick();
        app.idle(1);
        Activity cars = open(app, main, UserCarsActivity.class);
        app.show("my cars", cars);
        close(app, cars);
        Object page = shadowOf(StartApp.findWebView(main.getWindow().getDecorView())).getJavascriptInterface("androidApi");
        page.getClass().getMethod("whichPage", int.class).invoke(page, 1);
        app.idle(1);
        ((TopBarActivity) main).getRightButton().performClick();
        app.idle(1);
        Activity props = open(app, main, UserPropsActivity.class);
        app.show("my props", props);
        if (!"My cars".contentEquals(cars.getTitle()) || !"My props".contentEquals(props.getTitle())) {
            throw new AssertionError("cars and props pages have no titles: " + cars.getTitle() + " / " + props.getTitle());
        }
        close(app, props);
        // The page asks for pack 4, which does not exist: its toast, no payment. Then pack 2: the
        // payment starts and ends unpaid ("Payment failed.": no pay channel sells the pack here).
        page.getClass().getMethod("startBuyPack", int.class).invoke(page, 4);
        app.idle(1);
        System.out.println("market pack 4: " + ShadowToast.getTextOfLatestToast());
        if (!main.getString(StringResourceIds.pack_id_invalid).equals(ShadowToast.getTextOfLatestToast())) {
            throw new AssertionError("pack 4 was not refused with its toast");
        }
        page.getClass().getMethod("startBuyPack", int.class).invoke(page, 2);
        app.idle(2);
        System.out.println("market pack 2: " + ShadowToast.getTextOfLatestToast());
        if (!main.getString(StringResourceIds.str_pay_error).equals(ShadowToast.getTextOfLatestToast())) {
            throw new AssertionError("pack 2 started no payment");
        }

        // The right menu's live entry brings the home list back for the next steps.
        app.home(main, "the menus");
        Object shown = ((MainActivity) main).getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        if (!(shown instanceof LiveListFragment)) {
            throw new AssertionError("home list did not come back: " + shown);
        }
    }

    /** Opens the left menu with the top bar's left button and taps an entry. */
    private static void menu(StartApp app, Activity main, int entry) {
        ((TopBarActivity) main).getLeftButton().performClick();
        app.idle(1);
        main.findViewById(entry).performClick();
        app.idle(2);
    }

    /** Builds the activity that from started last, which must be of class cls. */
    private static Activity open(StartApp app, Activity from, Class<? extends Activity> cls) throws Exception {
        Activity next = app.openNext(from);
        if (!cls.isInstance(next)) {
            throw new AssertionError(cls.getSimpleName() + " did not open: " + next);
        }
        return next;
    }

    private static void close(StartApp app, Activity activity) {
        activity.finish();
        app.idle(1);
    }
}
