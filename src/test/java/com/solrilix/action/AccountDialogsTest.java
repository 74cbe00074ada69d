package com.solrilix.action;

import static com.solrilix.ui.UserinfoEditActivityTest.login;
import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.UserinfoEditActivity;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Find password and bind e-mail, from a screen of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest {
    private ApiServer server;
    private UserinfoEditActivity activity;

    @Before
    public void setUp() throws Exception {
        server = UserinfoEditActivityTest.startServer();
        login(server);
        activity = Robolectric.buildActivity(UserinfoEditActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.editTxt)).setText(text);
        dialog.findViewById(ViewIds.okBtn).performClick();
    }

    @Test
    public void findPasswordNeedsAKnownAccount() throws Exception {
        PasswordDialogAction action = new PasswordDialogAction(activity);
        action.showFindPwdDialog(null);
        type("ab");
        assertEquals(activity.getString(StringResourceIds.check_act), ShadowToast.getTextOfLatestToast());
        type("nobody");
        waitFor(() -> "no such account".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("no such account", ShadowToast.getTextOfLatestToast());
        action.showFindPwdDialog(null);
        type("alice");
        String success = activity.getString(StringResourceIds.find_pwd_success);
        waitFor(() -> shows(success));
        assertTrue(shows(success));
    }

    /** Whether the latest dialog shows this text. */
    private static boolean shows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bindEmailKeepsItAndGoesOn() throws Exception {
        boolean[] goneOn = {false};
        new PasswordDialogAction(activity).showBindEmailDialog(v -> goneOn[0] = true);
        type("al@mail.cn");
        waitFor(() -> goneOn[0]);
        assertTrue(goneOn[0]);
        assertTrue(server.profile(1001).endsWith("|al@mail.cn"));
    }
}
