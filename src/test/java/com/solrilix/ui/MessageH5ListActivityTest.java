package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.login.LoginTokenHolder;
import com.solrilix.stub.api.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The left menu's Messages opens the message box; back from it the menu shows the unread mark. */
@RunWith(RobolectricTestRunner.class)
public class MessageH5ListActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = UserinfoEditActivityTest.startServer();
        server.addUser("alice", "secret", 1001, "Alice");
        LoginTokenHolder.setUserId(1001);
        UserSession.getInstance().getOrCreateAccountInfo().userId = 1001;
        UserSession.getInstance().setLoginState(2);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        UserinfoEditActivityTest.logout();
    }

    @Test
    public void messagesOpenAndUnreadCountShows() throws Exception {
        Intent enter = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("enter", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, enter).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server.addMessage(1001, "Hello");
        main.findViewById(ViewIds.left_menu_text_4).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        Activity messages = Robolectric.buildActivity(MessageH5ListActivity.class, opened).setup().get();
        assertEquals("Messages", String.valueOf(messages.getTitle()));
        messages.finish();
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null);
        View mark = main.findViewById(ViewIds.mainboxNewMessage);
        UserinfoEditActivityTest.waitFor(() -> mark.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, mark.getVisibility());
    }
}
