package com.solrilix.msxclib.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solrilix.manager.UserSession;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher started with a web account in its "Login" extra logs that account's user in. */
@RunWith(RobolectricTestRunner.class)
public class LauncherLoginTest {
    @Test
    public void loginExtraLogsInByTheAccountsDeviceId() throws Exception {
        ApiServer server = UserinfoEditActivityTest.startServer();
        try {
            server.addUser("alice", "secret", 1001, "Alice");
            Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartUpMsxcActivity.class)
                    .putExtra("Login", "{\"code\":\"Success\",\"msg\":{\"Account\":\"alice\",\"UserNick\":\"Alice\"}}");
            StartUpMsxcActivity start = Robolectric.buildActivity(StartUpMsxcActivity.class, launch).setup().get();
            assertEquals(MainActivity.class.getName(), SavedAccountLoginTest.loginAndWait(start));
            assertEquals(1001, UserSession.getInstance().getOrCreateAccountInfo().userId);
            assertEquals(1, server.requests().stream().filter(p -> p.equals("user!info.action")).count());
        } finally {
            server.stop();
        }
    }
}
