package com.solrilix.msxclib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.network.utils.ApplicationNetworkUtils;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class SavedAccountLoginTest {
    @Test
    public void savedAccountLogsInByItself() throws Exception {
        ApplicationNetworkUtils.init(RuntimeEnvironment.getApplication(), null, null);
        ApiServer server = ApiServer.start();
        try {
            server.addUser("alice", "secret", 1001, "Alice");
            FileWriter account = new FileWriter(AppInfoInitUtil.getAccountPath());
            account.write("token-1001\n");
            account.close();
            StartUpMsxcActivity start = Robolectric.buildActivity(StartUpMsxcActivity.class).setup().get();
            start.loginWithSavedAccount();
            for (int i = 0; i < 500 && !start.isFinishing(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String last = null;
            for (Intent next; (next = shadowOf(start).getNextStartedActivity()) != null; ) {
                last = next.getComponent().getClassName();
            }
            assertEquals(MainActivity.class.getName(), last);
            assertTrue(server.requests().contains("account!tokenLogin.action"));
        } finally {
            server.stop();
        }
    }
}
