package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solrilix.action.ChatMenuAction;
import com.solrilix.action.CheckinDialogController;
import com.solrilix.ui.LoginTaskH5Activity;
import com.solrilix.ui.LuckLotteryActivity;
import com.solrilix.ui.MyAttentionH5Activity;
import com.solrilix.utils.viewhelp.LoginTaskH5ViewHelp;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * StartApp's lucky lottery and login task step, from the home list's live tab: the stand-in's
 * banner that carries the chat menu's lottery code (as the app holds it, never decoded) opens the
 * lucky lottery: closing its wheel ends the screen, its wheel stops on the stand-in's prize, and
 * with the day's draw used the screen ends with the no-draw hint; then the login task page (which no
 * control of the app opens, so the step starts it) checks in, a wrong captcha refused and the
 * stand-in's accepted, and its follow entry opens the followed hosts. The screens are closed
 * again, the home list left on its live tab.
 */
final class StartLottery {
    private StartLottery() {
    }

    /**
     * Before the login opens the home list, which loads its banners once: the stand-in's banner
     * carries the lucky lottery's code.
     */
    static void banner(StartApp app) {
        app.api.addBanner("banner/2.jpg", ChatMenuAction.CODE_NINE);
    }

    static void run(StartApp app, Activity main) throws Exception {
        lottery(app, main);
        checkin(app, main);
    }

    /**
     * Taps the lottery banner and closes the wheel (the screen ends); taps it again and draws on
     * the wheel; then once more, with today's draw used: the no-draw hint shows, the screen ends.
     */
    static void lottery(StartApp app, Activity main) throws Exception {
        for (int i = 1; i <= 8; i++) {
            app.api.addAward(i, "Prize " + i, i);
        }
        Activity closed = open(app, main);
        Dialog first = awaitDialog(app, R.id.dlg_lottery_close);
        app.show("lucky wheel", closed);
        StartApp.find(first.getWindow().getDecorView(), R.id.dlg_lottery_close).get(0).performClick();
        app.idle(1);
        app.show("lucky wheel closed", closed);
        if (!closed.isFinishing()) {
            throw new AssertionError("closing the lucky wheel left its screen");
        }
        Activity lottery = open(app, main);
        Dialog wheel = awaitDialog(app, R.id.lottery_button);
        app.show("lucky lottery", lottery);
        StartApp.find(wheel.getWindow().getDecorView(), R.id.lottery_button).get(0).performClick();
        Dialog result = awaitDialog(app, R.id.award_imageview);
        app.show("lucky lottery prize", lottery);
        String won = ((TextView) StartApp.find(result.getWindow().getDecorView(), R.id.txtTitle).get(0)).getText().toString();
        System.out.println("lucky lottery stopped on: " + won);
        if (!"Prize 3".equals(won)) { // alice's first draw: the stand-in's award at place (1001 + 1) mod 8
            throw new AssertionError("lucky lottery did not stop on the stand-in's prize: " + won);
        }
        StartApp.find(result.getWindow().getDecorView(), R.id.btnYes).get(0).performClick();
        lottery.finish();
        app.idle(1);
        Activity none = open(app, main);
        String hint = none.getString(StringResourceIds.niuniu_lottery_no_chance);
        app.waitFor(none::isFinishing);
        app.show("lucky lottery, no draws left", none);
        System.out.println("lucky lottery again: " + ShadowToast.getTextOfLatestToast());
        if (!none.isFinishing() || !hint.equals(ShadowToast.getTextOfLatestToast())) {
            throw new AssertionError("with no draws left the lucky lottery did not end with its hint");
        }
    }

    /** Taps the home list's lottery banner; the lucky lottery screen opens. */
    private static Activity open(StartApp app, Activity main) throws Exception {
        View banner = null;
        for (View v : StartApp.find(main.getWindow().getDecorView(), -1)) {
            if (ChatMenuAction.CODE_NINE.equals(v.getTag(ViewIds.tag_room_url))) {
                banner = v;
            }
        }
        if (banner == null) {
            throw new AssertionError("home list shows no banner with the lottery's code");
        }
        banner.performClick();
        Activity lottery = app.openNext(main);
        if (!(lottery instanceof LuckLotteryActivity)) {
            throw new AssertionError("lottery banner did not open the lucky lottery: " + lottery);
        }
        return lottery;
    }

    /** Opens the login task page and checks in through its page's bridge. */
    static void checkin(StartApp app, Activity main) throws Exception {
        app.api.setCaptcha("7tq4");
        main.startActivity(new Intent(main, LoginTaskH5Activity.class));
        Activity tasks = app.openNext(main);
        WebView page = (WebView) StartApp.find(tasks.getWindow().getDecorView(), ViewIds.webView).get(0);
        System.out.println("login task page: " + shadowOf(page).getLastLoadedUrl());
        app.show("login task page", tasks);
        ((LoginTaskH5ViewHelp.LoginTaskList) shadowOf(page).getJavascriptInterface("androidApi")).startCheckIn();
        awaitDialog(app, ViewIds.common_dlg_s5_sel2_btn);
        app.show("check-in", tasks);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.common_dlg_s5_sel2_btn).performClick();
        app.idle(1);
        enterCode(app, "zzzz");
        String failed = tasks.getString(StringResourceIds.taiku_checkin_failed);
        app.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        System.out.println("wrong captcha: " + ShadowToast.getTextOfLatestToast());
        if (!failed.equals(ShadowToast.getTextOfLatestToast())) {
            throw new AssertionError("a wrong captcha was not refused: " + ShadowToast.getTextOfLatestToast());
        }
        app.show("check-in captcha", tasks);
        enterCode(app, "7tq4");
        app.waitFor(() -> "javascript:refresh()".equals(shadowOf(page).getLastLoadedUrl()));
        System.out.println("checked in: " + CheckinDialogController.isCheckedIn() + ", toast: "
                + ShadowToast.getTextOfLatestToast() + ", page: " + shadowOf(page).getLastLoadedUrl());
        if (!CheckinDialogController.isCheckedIn() || !"javascript:refresh()".equals(shadowOf(page).getLastLoadedUrl())) {
            throw new AssertionError("check-in with the stand-in's captcha did not go through");
        }
        app.show("checked in", tasks);
        // The page's follow entry opens the followed hosts.
        ((LoginTaskH5ViewHelp.LoginTaskList) shadowOf(page).getJavascriptInterface("androidApi")).gotoFocusList();
        app.idle(1);
        Activity follows = app.openNext(tasks);
        if (!(follows instanceof MyAttentionH5Activity)) {
            throw new AssertionError("login task page did not open the followed hosts: " + follows);
        }
        app.show("login task, followed hosts", follows);
        follows.finish();
        tasks.finish();
        app.idle(1);
    }

    private static void enterCode(StartApp app, String code) throws Exception {
        Dialog dialog = awaitDialog(app, ViewIds.code_edit);
        ((EditText) dialog.findViewById(ViewIds.code_edit)).setText(code);
        dialog.findViewById(ViewIds.common_dlg_s5_sel1_btn).performClick();
    }

    private static Dialog awaitDialog(StartApp app, int viewId) throws Exception {
        for (int i = 0; i < 300; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && !StartApp.find(dialog.getWindow().getDecorView(), viewId).isEmpty()) {
                return dialog;
            }
            Thread.sleep(10);
            app.idle(1);
        }
        throw new AssertionError("dialog with view " + Integer.toHexString(viewId) + " did not show");
    }
}
