package com.solrilix.roomclient;

import static com.solrilix.roomclient.PcRoomSocketTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.manager.RoomUserManager;
import com.solrilix.stub.room.RoomServer;
import com.solrilix.struct.room.RoomInfo2;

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
}
