package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.login;
import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.CheckinDialogController;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.utils.viewhelp.LoginTaskH5ViewHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login task page: its check-in refuses an empty or wrong captcha, takes the right one and refreshes the page. */
@RunWith(RobolectricTestRunner.class)
public class LoginTaskH5ActivityTest {
    private ApiServer server;
    private LoginTaskH5Activity screen;

    @Before
    public void setUp() throws Exception {
        server = UserinfoEditActivityTest.startServer();
        login(server);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        UserinfoEditActivityTest.logout();
    }

    private static void enterCode(String code) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(ViewIds.code_edit) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.code_edit)).setText(code);
        dialog.findViewById(ViewIds.common_dlg_s5_sel1_btn).performClick();
    }

    /** Opens the page and asks its check-in for the code dialog; returns the page. */
    private WebView openCodeDialog() throws InterruptedException {
        screen = Robolectric.buildActivity(LoginTaskH5Activity.class).setup().get();
        WebView page = screen.findViewById(ViewIds.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("h5/logintask.html"));
        ((LoginTaskH5ViewHelp.LoginTaskList) shadowOf(page).getJavascriptInterface("androidApi")).startCheckIn();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(ViewIds.common_dlg_s5_sel2_btn).performClick();
        return page;
    }

    @Test
    public void emptyCodeIsRefused() throws Exception {
        openCodeDialog();
        enterCode("");
        assertEquals(screen.getString(StringResourceIds.taiku_code_input_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageChecksInWithTheCaptchaOnly() throws Exception {
        server.setCaptcha("x7k2");
        WebView page = openCodeDialog();
        enterCode("aaaa");
        String failed = screen.getString(StringResourceIds.taiku_checkin_failed);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        enterCode("x7k2");
        waitFor(() -> "javascript:refresh()".equals(shadowOf(page).getLastLoadedUrl()));
        assertTrue(CheckinDialogController.isCheckedIn());
        assertEquals(10, server.balance(1001));
        assertEquals("javascript:refresh()", shadowOf(page).getLastLoadedUrl());
    }
}
