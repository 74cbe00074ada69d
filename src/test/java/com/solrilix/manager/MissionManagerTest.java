package com.solrilix.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MissionManagerTest {

    @Test
    public void loginStartsTimedMissionFromServerRulesTicksAndSavesAtSessionEnd() throws Exception {
        ApiServer server = UserinfoEditActivityTest.startServer();
        server.addPointRule(1, 10);
        try {
            UserSession.getInstance().getOrCreateAccountInfo().userId = 1001;
            UserSession.getInstance().setLoginState(2);
            MissionManager missions = MissionManager.getInstance(RuntimeEnvironment.getApplication());
            missions.reset();
            missions.onEvent(5, 0, 2);
            for (int i = 0; i < 500 && !missions.isStarted(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            MissionState state = missions.getState(5001, false);
            assertEquals(1, state.missions);

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            assertEquals(60000, state.timeDone);
            assertEquals(2, state.missions);

            missions.reset();
            File saved = new File(missions.context.getDir("mn", Context.MODE_PRIVATE), "5001");
            DataInputStream in = new DataInputStream(new FileInputStream(saved));
            assertEquals(2, in.readInt());
            in.readInt();
            assertEquals(10, in.readInt());
            assertEquals(1, in.readInt());
            in.readLong();
            assertEquals(60000, in.readLong());
            assertEquals(2, in.readInt());
            in.close();
            assertTrue(!missions.isStarted());
        } finally {
            server.stop();
        }
    }
}
