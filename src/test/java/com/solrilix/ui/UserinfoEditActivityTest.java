package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.login.LoginTokenHolder;
import com.solrilix.network.utils.ApplicationNetworkUtils;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.utils.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The profile editor after a login, saving to the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class UserinfoEditActivityTest {
    private ApiServer server;
    private UserinfoEditActivity edit;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        login(server);
        edit = Robolectric.buildActivity(UserinfoEditActivity.class).setup().get();
    }

    /** Starts the stand-in API server, with the app's network settings pointed at it. */
    public static ApiServer startServer() {
        ApplicationNetworkUtils.init(RuntimeEnvironment.getApplication(), null, null);
        return ApiServer.start();
    }

    /** Logs alice in through the login screen. */
    public static void login(ApiServer server) throws Exception {
        server.addUser("alice", "secret", 1001, "Alice");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("from", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(ViewIds.txt_login_usr)).setText("alice");
        ((EditText) login.findViewById(ViewIds.txt_login_pwd)).setText("secret");
        login.findViewById(ViewIds.btn_login).performClick();
        waitFor(login::isFinishing);
    }

    /**
     * Undoes a login for the tests that follow in this JVM: the session's own logout, the token,
     * and DataCenter's lists, which it keeps for the process while each test gets a new database.
     */
    public static void logout() throws ReflectiveOperationException {
        UserSession.getInstance().setLoginState(0);
        LoginTokenHolder.setUserId(0);
        LoginTokenHolder.setToken(null);
        Field lists = DataCenter.class.getDeclaredField("instance");
        lists.setAccessible(true);
        lists.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String text(int id) {
        return ((TextView) edit.findViewById(id)).getText().toString();
    }

    @Test
    public void sexChoiceIsSaved() throws Exception {
        edit.findViewById(ViewIds.sex_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.sex_female_text).performClick();
        dialog.findViewById(ViewIds.btnYes).performClick();
        waitFor(() -> server.profile(1001).startsWith("Alice|2|"));
        assertTrue(server.profile(1001).startsWith("Alice|2|"));
        assertEquals(edit.getString(StringResourceIds.label_sex_female), text(ViewIds.sex_txt));
    }

    @Test
    public void locationIsProvinceThenCity() throws Exception {
        edit.findViewById(ViewIds.location_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView provinces = (GridView) dialog.findViewById(ViewIds.gridview_prov);
        shadowOf(provinces).populateItems();
        provinces.performItemClick(provinces.getChildAt(1), 1, 1); // Guangdong
        GridView cities = (GridView) dialog.findViewById(ViewIds.gridview_city);
        shadowOf(cities).populateItems();
        cities.performItemClick(cities.getChildAt(1), 1, 1); // Shenzhen
        waitFor(() -> server.profile(1001).contains("|44|4403|"));
        assertTrue(server.profile(1001), server.profile(1001).contains("|44|4403|"));
        assertEquals("Guangdong Shenzhen", text(ViewIds.location_txt));
    }

    @Test
    public void nicknameMustBeValidThenIsSaved() throws Exception {
        edit.findViewById(ViewIds.nickname_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.editNick)).setText("  ");
        dialog.findViewById(ViewIds.btnYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(edit.getString(StringResourceIds.nick_err), ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().contains("user!nicknameCheck.action"));

        edit.findViewById(ViewIds.nickname_layout).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.editNick)).setText("Ally");
        dialog.findViewById(ViewIds.btnYes).performClick();
        waitFor(() -> "Ally".equals(text(ViewIds.nickname_txt)));
        assertEquals("Ally", text(ViewIds.nickname_txt));
        assertTrue(server.profile(1001).startsWith("Ally|1|"));
    }

    @Test
    public void wrongOldPasswordSendsNothingRightOneChangesIt() throws Exception {
        changePassword("wrong1", "newpass1");
        assertFalse(server.requests().contains("user!passwordChange.action"));
        changePassword("secret", "newpass1");
        waitFor(() -> "newpass1".equals(server.password("alice")) && !edit.isWaiting(StringResourceIds.change_psw));
        assertEquals("newpass1", server.password("alice"));
        assertEquals(edit.getString(StringResourceIds.pwd_change_succ), ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", AppPrefs.getSavedPassword(edit.getSharedPreferences("mpchat", 0)));
    }

    @Test
    public void newPasswordWithDollarIsConfirmedAndSent() throws Exception {
        changePassword("secret", "new$pass1");
        assertTrue("no change request sent for new$pass1", edit.isWaiting(StringResourceIds.change_psw));
        waitFor(() -> !edit.isWaiting(StringResourceIds.change_psw));
        assertEquals("new$pass1", server.password("alice"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // lets the next case toast the same success
    }

    @Test
    public void mismatchedSaveKeepsTheDialogThenTheFixIsSent() throws Exception {
        edit.findViewById(ViewIds.pwd_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText newPwd = (EditText) dialog.findViewById(ViewIds.editNewPwd);
        EditText confirm = (EditText) dialog.findViewById(ViewIds.editConfirm);
        ((EditText) dialog.findViewById(ViewIds.editOldPwd)).setText("secret");
        newPwd.setText("newpass1");
        confirm.requestFocus();
        confirm.setText("newpass1");
        newPwd.requestFocus();
        newPwd.setText("new$pass1"); // changed after it was confirmed
        dialog.findViewById(ViewIds.save_btn).performClick();
        assertTrue("the dialog closed on a mismatched save", dialog.isShowing());
        confirm.setText("new$pass1");
        dialog.findViewById(ViewIds.save_btn).performClick();
        waitFor(() -> !edit.isWaiting(StringResourceIds.change_psw));
        assertEquals("new$pass1", server.password("alice"));
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // lets the next case toast the same success
    }

    private void changePassword(String old, String next) {
        edit.findViewById(ViewIds.pwd_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.editOldPwd)).setText(old);
        ((EditText) dialog.findViewById(ViewIds.editNewPwd)).setText(next);
        dialog.findViewById(ViewIds.editConfirm).requestFocus();
        ((EditText) dialog.findViewById(ViewIds.editConfirm)).setText(next);
        dialog.findViewById(ViewIds.save_btn).performClick();
    }

    @Test
    public void pickedPictureIsScaledAndUploaded() throws Exception {
        File picture = new File(edit.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.findViewById(ViewIds.head_layout).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(chooser).clickOnItem(0);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent transact = shadowOf(edit).getNextStartedActivity();
        ImageTransactActivity crop = Robolectric.buildActivity(ImageTransactActivity.class, transact).create().get();
        shadowOf(edit).receiveResult(transact, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor(() -> server.profile(1001).contains("|240x240|"));
        assertTrue(server.profile(1001), server.profile(1001).contains("|240x240|"));
    }
}
