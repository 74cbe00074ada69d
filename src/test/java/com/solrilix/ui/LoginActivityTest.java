package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.solrilix.R;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.UserSession;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.LoginFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen through LoginFlow and the command channel to the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = UserinfoEditActivityTest.startServer();
        server.addUser("alice", "secret", 1001, "Alice");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LoginActivity login(String account, String password, boolean waitForAnswer) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("from", 1).putExtra("tag_restart", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(ViewIds.txt_login_usr)).setText(account);
        ((EditText) activity.findViewById(ViewIds.txt_login_pwd)).setText(password);
        activity.findViewById(ViewIds.btn_login).performClick();
        for (int i = 0; waitForAnswer && i < 500 && !activity.isFinishing() && !(ShadowDialog.getLatestDialog() instanceof CommonDialog); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void goodPasswordOpensMainScreen() throws Exception {
        LoginActivity activity = login("alice", "secret", true);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, UserSession.getInstance().getOrCreateAccountInfo().userId); // the session's user
    }

    @Test
    public void wrongPasswordShowsRetryDialog() throws Exception {
        LoginActivity activity = login("alice", "nope", true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(StringResourceIds.taiku_mp_quit_dialog_content),
                ((TextView) dialog.findViewById(ViewIds.common_dlg_s2_text)).getText().toString());
    }

    @Test
    public void emptyAccountIsToldAndNothingSent() throws Exception {
        LoginActivity activity = login("", "secret", false);
        assertEquals(activity.getString(StringResourceIds.act_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void phoneNumberUsesThePhoneLogin() throws Exception {
        server.addUser("13800138000", "secret", 1002, "Bob");
        assertTrue(login("13800138000", "secret", true).isFinishing());
        assertTrue(server.requests().contains("login!password.action"));
    }

    @Test
    public void accountLoginAfterGuestLoginIsNoGuest() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("from", 1);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_guest_login).performClick();
        UserinfoEditActivityTest.waitFor(activity::isFinishing);
        assertEquals("login state after the guest login", 1, UserSession.getInstance().getLoginState());
        ((EditText) activity.findViewById(ViewIds.txt_login_usr)).setText("alice");
        ((EditText) activity.findViewById(ViewIds.txt_login_pwd)).setText("secret");
        activity.findViewById(ViewIds.btn_login).performClick();
        UserinfoEditActivityTest.waitFor(() -> UserSession.getInstance().getMode() == 0);
        assertEquals("login state after the account login", 2, UserSession.getInstance().getLoginState());
        assertEquals(1001, AppPrefs.getLoginSkyId(activity));
    }

    @Test
    public void logoutReachesTheServer() throws Exception {
        LoginFlow.sendLogoutRequest();
        for (int i = 0; i < 300 && !server.requests().contains("login!logout.action"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.requests().contains("login!logout.action"));
    }
}
