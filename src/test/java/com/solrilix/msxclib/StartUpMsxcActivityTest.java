package com.solrilix.msxclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.msxclib.ui.StartUpMsxcActivity;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.v.HApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HApplication.class)
public class StartUpMsxcActivityTest {
    private ApiServer api;

    @Before
    public void guideAlreadySeen() {
        api = ApiServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("mpchat", 0).edit()
                .putBoolean("show_new_guider", false).commit();
    }

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void noNetworkShowsNetErrorDialogThatFinishes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        StartUpMsxcActivity activity = Robolectric.buildActivity(StartUpMsxcActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = (TextView) dialog.findViewById(ViewIds.common_dlg_s1_text);
        assertEquals(activity.getString(StringResourceIds.net_un_connect), text.getText().toString());
        dialog.findViewById(ViewIds.common_dlg_s1_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newUserWithoutPermissionGoesToVirtualList() {
        StartUpMsxcActivity activity = Robolectric.buildActivity(StartUpMsxcActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solrilix.ui.NewUserVirtualListActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
