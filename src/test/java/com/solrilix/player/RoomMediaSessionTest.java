package com.solrilix.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solrilix.StringResourceIds;
import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.roomclient.ErrorListener;
import com.solrilix.roomclient.RoomClient;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.stub.media.MediaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomMediaSessionTest {
    private final List<String> results = Collections.synchronizedList(new ArrayList<String>());

    private void waitFor(int count, MediaServer media) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && (results.size() < count || media.getRequests().size() < 2 * (count - 1))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theRoomSessionAnswerTakesTheClientToTheMediaServer() throws Exception {
        AppInfo.appInfo = new AppInfoData();
        Context context = RuntimeEnvironment.getApplication();
        ApiServer api = ApiServer.start();
        MediaServer media = new MediaServer("live-key", 4000);
        RoomClient client = new RoomClient(context);
        try {
            client.setRoomCallback(new ErrorListener() {
                @Override
                public void onError(int errorCode, String message) {
                    results.add(errorCode + ":" + message);
                }
            });
            client.requestUserList(1001, 7); // the host is not live: no media session
            waitFor(1, media);
            api.setMediaServer(media.getHost(), media.getPort(), "live-key");
            client.requestUserList(1001, 7);
            waitFor(2, media);

            assertEquals(Arrays.asList("-3:" + context.getString(StringResourceIds.room_media_failed), "0:null"), results);
            assertEquals(Arrays.asList(4097, 4098), media.getRequests().subList(0, 2));
        } finally {
            client.stopPlayback();
            media.close();
            api.stop();
        }
    }
}
