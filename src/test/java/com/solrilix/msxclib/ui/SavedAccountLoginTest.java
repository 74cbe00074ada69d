package com.solrilix.msxclib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class SavedAccountLoginTest {
    @Test
    public void savedAccountLogsInByItself() throws Exception {
        ApiServer server = UserinfoEditActivityTest.startServer();
        try {
            server.addUser("alice", "secret", 1001, "Alice");
            FileWriter account = new FileWriter(AppInfoInitUtil.getAccountPath());
            account.write("token-1001\n");
            account.close();
            StartUpMsxcActivity start = Robolectric.buildActivity(StartUpMsxcActivity.class).setup().get();
            assertEquals(MainActivity.class.getName(), loginAndWait(start));
            assertTrue(server.requests().contains("account!tokenLogin.action"));
        } finally {
            server.stop();
        }
    }

    /** Logs in with the saved account and waits for the start-up to end; the last screen it started. */
    static String loginAndWait(StartUpMsxcActivity start) throws InterruptedException {
        start.loginWithSavedAccount();
        for (int i = 0; i < 500 && !start.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String last = null;
        for (Intent next; (next = shadowOf(start).getNextStartedActivity()) != null; ) {
            last = next.getComponent().getClassName();
        }
        return last;
    }
}
