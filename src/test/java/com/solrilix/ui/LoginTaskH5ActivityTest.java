package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.login;
import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.R;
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

import java.util.Collections;

/**
 * The login task page: its check-in's code dialog stays for an empty code and a new picture, refuses
 * a wrong captcha, takes the right one and refreshes the page.
 */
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
        Button start = ShadowDialog.getLatestDialog().findViewById(ViewIds.common_dlg_s5_sel2_btn);
        // A new user's day 1; tomorrow's reward is 20.
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(ViewIds.common_dlg_s5_text);
        assertTrue(prompt.getText().toString(), prompt.getText().toString().contains("20"));
        assertEquals(screen.getString(R.string.checkin_button), start.getText().toString());
        start.performClick();
        return page;
    }

    @Test
    public void emptyCodeIsRefused() throws Exception {
        openCodeDialog();
        enterCode("");
        assertEquals(screen.getString(StringResourceIds.taiku_code_input_error), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void captchaTapAsksForANewPicture() throws Exception {
        openCodeDialog();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(ViewIds.code_image) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AsyncImageView picture = dialog.findViewById(ViewIds.code_image);
        String path = Uri.parse(picture.getUrl()).getPath().substring(1);
        waitFor(() -> server.requests().contains(path));
        int asked = Collections.frequency(server.requests(), path);
        picture.performClick();
        assertTrue(dialog.isShowing());
        waitFor(() -> Collections.frequency(server.requests(), path) > asked);
        assertEquals(asked + 1, Collections.frequency(server.requests(), path));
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
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("10"));
        assertEquals(10, server.balance(1001));
        assertEquals("javascript:refresh()", shadowOf(page).getLastLoadedUrl());
    }
}
