package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.network.utils.ApplicationNetworkUtils;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.utils.fragment.LiveListFragment;
import com.solrilix.utils.fragment.MainFragment;
import com.solrilix.utils.fragment.RightFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen hosts the live list page between its two side menus. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        ApplicationNetworkUtils.init(RuntimeEnvironment.getApplication(), null, null);
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsLiveListBetweenMenus() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("enter", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof LiveListFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.menu_frame) instanceof MainFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.menu_frame_two) instanceof RightFragment);
        activity.openMenu();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.menu_frame).getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(ViewIds.menu_frame).getVisibility());
    }
}
