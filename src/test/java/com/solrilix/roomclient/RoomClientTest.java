package com.solrilix.roomclient;

import static com.solrilix.roomclient.PcRoomSocketTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.manager.RoomUserManager;
import com.solrilix.player.Packet;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.stub.media.MediaServer;
import com.solrilix.stub.room.RoomServer;
import com.solrilix.struct.room.FlagSet;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.struct.room.media.StreamNotify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The room screen's chat path: RoomClient over the room socket to the stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class RoomClientTest {
    private final RoomServer server = new RoomServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void publicChatComesBackAndLeavingClosesTheSocket() throws Exception {
        AppInfo.appInfo = new AppInfoData();
        server.start();
        RoomClient client = new RoomClient(RuntimeEnvironment.getApplication());
        client.setUserManager(new RoomUserManager());
        RoomInfo2 info = new RoomInfo2();
        info.setHost("127.0.0.1");
        info.setPort(server.port());
        info.setKind(1);
        info.setUserId(1001);
        info.setNickName("Alice");
        // As RoomManager.openRoom: the room is set before the server list has come.
        client.setRoomInfo(info);
        assertEquals(0, client.rejoinRoom());
        await(client::isConnected);

        // As RoomManager.sendPublicChat: to everyone, font 12, black.
        assertEquals(0, client.sendGift(0, "hello room", (short) 12, -16777216));
        await(() -> !client.getNormalMessages().isEmpty());
        assertEquals("hello room", client.getNormalMessages().get(0).getSubtitle().toString());

        // As RoomManager.closeRoom: the socket goes idle and is closed.
        client.enterRoom(true);
        assertFalse(client.isConnected());
        assertTrue(client.isInRoom());
    }

    @Test
    public void muteNoticeWithoutPayloadReachesTheRoomListeners() throws Exception {
        AppInfo.appInfo = new AppInfoData();
        server.start();
        RoomClient client = new RoomClient(RuntimeEnvironment.getApplication());
        client.setUserManager(new RoomUserManager());
        final List<String> results = new ArrayList<String>();
        client.addRoomListener(new RoomLifecycle() {
            public void onStart() { }
            public void onResult(int result, RoomInfoBase roomInfo) { results.add(result + ":" + ((Channel) roomInfo).getName()); }
            public void onStop() { }
            public void onPause() { }
            public void onEnd() { }
        });
        RoomInfo2 info = new RoomInfo2();
        info.setHost("127.0.0.1");
        info.setPort(server.port());
        info.setKind(1);
        info.setUserId(2001);
        info.setNickName("Alice");
        client.setRoomInfo(info);
        client.rejoinRoom();
        await(client::isConnected);

        // The room host's client tells the room that Alice is muted (type 2, level 0, no payload).
        PcRoomSocket host = new PcRoomSocket(RuntimeEnvironment.getApplication());
        PcRoomSocketTest.Probe probe = new PcRoomSocketTest.Probe();
        host.setEventListener(probe);
        RoomInfo2 hostInfo = new RoomInfo2();
        hostInfo.setHost("127.0.0.1");
        hostInfo.setPort(server.port());
        hostInfo.setKind(1);
        hostInfo.setUserId(2002);
        hostInfo.setNickName("Host");
        host.login(hostInfo);
        await(() -> probe.joined);
        RoomResponse mute = new RoomResponse();
        mute.setCode(2001);
        mute.setPageSize(2);
        mute.setRetries(FlagSet.room_flag_avatar);
        host.sendPacket(mute);

        await(() -> !results.isEmpty());
        assertEquals(Arrays.asList("-11:Host"), results);
    }

    @Test
    public void streamNotifyOfTheMediaServerReachesTheConnectionListeners() throws Exception {
        AppInfo.appInfo = new AppInfoData();
        ApiServer api = ApiServer.start();
        MediaServer media = new MediaServer("live-key", 4000);
        RoomClient client = new RoomClient(RuntimeEnvironment.getApplication());
        final List<StreamNotify> notes = Collections.synchronizedList(new ArrayList<StreamNotify>());
        client.addConnectionListener(new MediaCallback() {
            public void onLoginSuccess() { }
            public void onMediaInfo(Packet info) { }
            public void onError(int errorCode, String description) { }
            public void onClosed() { }
            public void onOpened() { }
            public void onStreamNotify(StreamNotify notify) { notes.add(notify); }
        });
        try {
            api.setMediaServer(media.getHost(), media.getPort(), "live-key");
            client.requestUserList(1001, 7);
            await(() -> !notes.isEmpty());

            assertNotNull("the notification itself", notes.get(0));
            assertEquals("live-key", notes.get(0).getName());
        } finally {
            client.stopPlayback();
            media.close();
            api.stop();
        }
    }
}
