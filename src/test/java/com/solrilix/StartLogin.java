package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.solrilix.action.LegacySuperBagActionTest;
import com.solrilix.base.pay.Nm;
import com.solrilix.base.pay.PayOrder;
import com.solrilix.base.pay.PayResultListener;
import com.solrilix.manager.PayTypeSelector;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.PayPermission;
import com.solrilix.ui.LoginActivity;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.SuperLargeBagActivity;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.PayChannelHelper;
import com.solrilix.utils.PermissionFileStore;
import com.solrilix.utils.viewhelp.SuperLargeBagHelp;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * StartApp's step from the start screen to the home screen: the guide's buy box opens the super
 * large bag, whose purchase goes through the billing stand-in (unpaid, then paid by an answer this
 * step installs); the start-up then routes to the login screen, where a wrong password shows the
 * retry/quit dialog and the right one opens the home screen.
 */
final class StartLogin {
    private StartLogin() {
    }

    static Activity run(StartApp app, Activity start) throws Exception {
        // The app's own SDK list names its pay SDKs by hidden strings, which name no pay type.
        System.out.println("channel from the app's own SDK list: " + new PayTypeSelector().getNextPayType(1, "009"));
        // Test code: the SDK list the pay-config plug-in (hidden name) would give, two channels.
        Object[] appLists = LegacySuperBagActionTest.useChannels("MPCHAT_WEI_PAY", "MPCHAT_YDMM");
        final List<String> billed = new ArrayList<String>();
        try {
            start.findViewById(ViewIds.btnGo).performClick();
            app.idle(1);
            Intent bagIntent = shadowOf(start).peekNextStartedActivityForResult().intent;
            Activity bag = app.openNext(start);
            if (!(bag instanceof SuperLargeBagActivity)) {
                throw new AssertionError("Go did not open the super large bag");
            }
            app.show("super large bag, pay dialog", bag);
            Dialog first = payDialogClick(ViewIds.taiku_zfb_pay_month);
            app.idle(2);
            // The billing stand-in answers unpaid.
            app.show("first channel answered", bag);
            if (ShadowDialog.getLatestDialog() == first || SuperLargeBagHelp.hasValidPermission() || permissionValid()) {
                throw new AssertionError("unpaid purchase: next channel not offered or permission valid");
            }
            System.out.println("unpaid: the permission stays invalid; the code offers the next channel");

            // Test code only: the billing stand-in now answers paid.
            answerPaid(billed);
            payDialogClick(ViewIds.taiku_zfb_pay_month);
            app.idle(2);
            app.show("second channel answered", bag);
            System.out.println("paid through channel " + billed + ", toast: " + ShadowToast.getTextOfLatestToast());
            PayPermission saved = PermissionFileStore.loadPermission(bag);
            System.out.println("saved permission valid: " + (saved != null && saved.isValid())
                    + ", days " + (saved != null ? saved.getValidDays() : -1));
            if (!bag.isFinishing() || !SuperLargeBagHelp.hasValidPermission() || saved == null || !saved.isValid()) {
                throw new AssertionError("paid purchase did not grant and save the permission and close the bag");
            }
            // Android hands the bag's result back to the start screen.
            System.out.println("bag closed with result " + shadowOf(bag).getResultCode());
            shadowOf(start).receiveResult(bagIntent, shadowOf(bag).getResultCode(), shadowOf(bag).getResultIntent());
            app.idle(2);
        } finally {
            PayChannelHelper.setPayAnswer(null);
            LegacySuperBagActionTest.setChannels(appLists[0], appLists[1]);
        }
        Activity login = app.openNext(start);
        if (!(login instanceof LoginActivity)) {
            throw new AssertionError("start-up did not route to the login screen");
        }
        app.show("login screen", login);

        app.api.addUser("alice", "secret", 1001, "Alice");
        ((EditText) login.findViewById(ViewIds.txt_login_usr)).setText("alice");
        ((EditText) login.findViewById(ViewIds.txt_login_pwd)).setText("nope");
        login.findViewById(ViewIds.btn_login).performClick();
        waitFor(login, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        app.show("wrong password", login);
        String text = dialog instanceof CommonDialog && dialog.isShowing()
                ? ((TextView) dialog.findViewById(ViewIds.common_dlg_s2_text)).getText().toString() : null;
        if (!login.getString(StringResourceIds.taiku_mp_quit_dialog_content).equals(text)
                || !login.getString(StringResourceIds.taiku_mp_retry).equals(
                        ((TextView) dialog.findViewById(ViewIds.common_dlg_s2_left_btn)).getText().toString())) {
            throw new AssertionError("wrong password did not show the retry/quit dialog: " + text);
        }

        // The user corrects the password and taps Retry.
        ((EditText) login.findViewById(ViewIds.txt_login_pwd)).setText("secret");
        dialog.findViewById(ViewIds.common_dlg_s2_left_btn).performClick();
        waitFor(login, false);
        app.show("login", login);
        Activity main = app.openNext(login);
        if (!(main instanceof MainActivity) || UserSession.getInstance().getOrCreateAccountInfo().userId != 1001) {
            throw new AssertionError("good password did not reach the home screen");
        }
        app.show("home", main);
        return main;
    }

    private static boolean permissionValid() {
        return UserSession.getInstance().refreshPayPermission(false).isValid();
    }

    /** Taps a button of the month/year/all pay dialog. */
    private static Dialog payDialogClick(final int id) {
        Dialog pay = ShadowDialog.getLatestDialog();
        if (pay == null || !pay.isShowing() || pay.findViewById(id) == null) {
            throw new AssertionError("no pay dialog");
        }
        pay.findViewById(id).performClick();
        return pay;
    }

    /** The billing stand-in answers paid, noting the channels billed. */
    static void answerPaid(final List<String> billed) {
        PayChannelHelper.setPayAnswer(new PayChannelHelper.PayAnswer() {
            @Override
            public void answer(final PayOrder order, final Nm callback) {
                billed.add(order.channelCode);
                callback.qn(0, true);
            }

            @Override
            public void answerWallet(final PayOrder order, final PayResultListener callback) {
                billed.add(order.channelCode);
                callback.onResult(true, null);
            }
        });
    }

    /** Runs the looper while the login goes over the stand-in server. */
    private static void waitFor(final Activity login, final boolean dialog) throws InterruptedException {
        for (int i = 0; i < 500 && !login.isFinishing()
                && !(dialog && ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
