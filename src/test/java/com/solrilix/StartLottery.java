package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.action.ChatMenuAction;
import com.solrilix.action.CheckinDialogController;
import com.solrilix.ui.LoginTaskH5Activity;
import com.solrilix.ui.LuckLotteryActivity;
import com.solrilix.ui.MyAttentionH5Activity;
import com.solrilix.utils.viewhelp.LoginTaskH5ViewHelp;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * StartApp's lucky lottery and login task step, from the home list's live tab: the stand-in's
 * banner that carries the chat menu's lottery code (as the app holds it, never decoded) opens the
 * lucky lottery: closing its wheel ends the screen, its wheel stops on the stand-in's prize, and
 * the prize's OK ends the screen (its two sounds open from res/raw), and with the day's draw used the screen ends with the no-draw hint;
 * then the login task page (which no control of the app opens, so the step starts it) checks in: its
 * button opens the code dialog, which stays for a tap on the captcha (a new picture) and for an
 * empty code (its hint), a wrong captcha refused and the stand-in's accepted, and its follow entry opens the followed hosts. The screens are closed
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
     * Taps the lottery banner and closes the wheel (the screen ends); taps it again, draws on the
     * wheel and takes the prize (the screen ends); then once more, with today's draw used: the no-draw hint shows, the screen ends.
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
        // The wheel's SoundPlayer loads these two ids; a device opens each as a raw resource.
        StringBuilder sounds = new StringBuilder();
        for (int id : new int[] {MovieLotteryResIds.lottery_running, MovieLotteryResIds.lottery_success}) {
            sounds.append(' ').append(lottery.getResources().getResourceName(id)).append(" = ").append(id)
                    .append(" (").append(lottery.getResources().openRawResourceFd(id).getLength()).append(" bytes)");
        }
        System.out.println("lucky lottery sounds:" + sounds);
        StartApp.find(wheel.getWindow().getDecorView(), R.id.lottery_button).get(0).performClick();
        Dialog result = awaitDialog(app, R.id.award_imageview);
        app.show("lucky lottery prize", lottery);
        String won = ((TextView) StartApp.find(result.getWindow().getDecorView(), R.id.txtTitle).get(0)).getText().toString();
        System.out.println("lucky lottery stopped on: " + won);
        if (!"Prize 3".equals(won)) { // alice's first draw: the stand-in's award at place (1001 + 1) mod 8
            throw new AssertionError("lucky lottery did not stop on the stand-in's prize: " + won);
        }
        StartApp.find(result.getWindow().getDecorView(), R.id.btnYes).get(0).performClick();
        app.idle(1);
        app.show("lucky lottery prize taken", lottery);
        if (!lottery.isFinishing()) {
            throw new AssertionError("the prize's OK left the lucky lottery screen");
        }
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
        Dialog reward = awaitDialog(app, ViewIds.common_dlg_s5_sel2_btn);
        app.show("check-in", tasks);
        TextView start = reward.findViewById(ViewIds.common_dlg_s5_sel2_btn);
        System.out.println("check-in: " + ((TextView) reward.findViewById(ViewIds.common_title)).getText()
                + " / " + ((TextView) reward.findViewById(ViewIds.common_dlg_s5_text)).getText() + ", button: " + start.getText());
        if (!tasks.getString(R.string.checkin_button).equals(start.getText().toString())) {
            throw new AssertionError("the check-in's button does not say what it does: " + start.getText());
        }
        start.performClick();
        app.idle(1);
        Dialog code = awaitDialog(app, ViewIds.code_edit);
        AsyncImageView picture = code.findViewById(ViewIds.code_image);
        String path = Uri.parse(picture.getUrl()).getPath().substring(1);
        app.waitFor(() -> app.api.requests().contains(path));
        int asked = Collections.frequency(app.api.requests(), path);
        picture.performClick();
        app.waitFor(() -> Collections.frequency(app.api.requests(), path) > asked);
        System.out.println("captcha tapped: pictures asked for " + asked + " -> " + Collections.frequency(app.api.requests(), path));
        if (!code.isShowing() || Collections.frequency(app.api.requests(), path) <= asked) {
            throw new AssertionError("a tap on the captcha did not keep the dialog and ask for a new picture");
        }
        app.show("check-in, new captcha", tasks);
        enterCode(app, "");
        app.idle(1);
        System.out.println("empty code: " + ShadowToast.getTextOfLatestToast());
        if (!code.isShowing() || !tasks.getString(StringResourceIds.taiku_code_input_error).equals(ShadowToast.getTextOfLatestToast())) {
            throw new AssertionError("an empty code did not keep the dialog with its hint");
        }
        app.show("check-in, empty code", tasks);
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
