package com.solrilix.roomclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.stub.room.RoomServer;
import com.solrilix.struct.room.FlyWordInfo;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.struct.room.RoomMessageEvent;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.struct.room.RoomResponseParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PcRoomSocketTest {
    private final RoomServer server = new RoomServer();

    /** Records what the socket reports. */
    static class Probe implements RoomEventListener, RoomMessageListener {
        final List<String> errors = new ArrayList<String>();
        final List<RoomResponse> chats = new ArrayList<RoomResponse>();
        int online;
        boolean joined, kicked, disconnected;

        public void onDisconnected() { disconnected = true; }
        public void onError(int code, String message) { errors.add(code + ":" + message); }
        public void onJoined() { joined = true; }
        public void onKicked(int code, Channel channel) { kicked = code == -5; }

        public void onMessage(int command, int result, int extra, Object body) {
            if (command == 12560) {
                chats.add(((RoomResponseParser) body).getResponse());
            } else if (command == 12559) {
                online = ((RoomMessageEvent) body).getItem().onlineCount;
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        AppInfo.appInfo = new AppInfoData();
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PcRoomSocket login(int userId, Probe probe) {
        PcRoomSocket socket = new PcRoomSocket(RuntimeEnvironment.getApplication());
        socket.setEventListener(probe);
        socket.setMessageListener(probe);
        loginAgain(socket, userId);
        return socket;
    }

    /** Logs an existing socket in again, as a retry of the room screen does. */
    private void loginAgain(PcRoomSocket socket, int userId) {
        RoomInfo2 info = new RoomInfo2();
        info.setHost("127.0.0.1");
        info.setPort(server.port());
        info.setKind(77);
        info.setUserId(userId);
        info.setNickName("user" + userId);
        info.setToken("session");
        socket.login(info);
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void chatLineOfOneUserReachesTheOtherWithTheOnlineCount() throws Exception {
        Probe a = new Probe();
        Probe b = new Probe();
        PcRoomSocket alice = login(1001, a);
        await(() -> a.joined);
        PcRoomSocket bob = login(1002, b);
        await(() -> b.joined && a.online == 2);

        alice.sendMessage(0, "Have't NickName", "hello", "alias");
        await(() -> b.chats.size() == 1);

        RoomResponse chat = b.chats.get(0);
        assertEquals(1001, chat.getSequence());
        assertEquals("user1001", chat.getAnchorName());
        assertEquals("hello", ((FlyWordInfo) chat.getPayload()).getContent());
        assertEquals(2, b.online);
        assertTrue(alice.isInRoom() && bob.isInRoom());

        bob.handleLoginToggle(true);
        await(() -> a.online == 1);
        assertTrue(bob.clearMessages());
    }

    @Test
    public void kickedOffLoginStatusIsReportedAndTheSocketGoesIdle() throws Exception {
        server.setLoginStatus(10507);
        Probe a = new Probe();
        PcRoomSocket socket = login(1001, a);
        await(() -> !a.errors.isEmpty());

        assertEquals("-2:10507", a.errors.get(0));
        assertTrue(socket.clearMessages());
        assertFalse(socket.isConnected());
    }

    @Test
    public void kickInRoomLeavesTheSocketIdle() throws Exception {
        Probe a = new Probe();
        PcRoomSocket socket = login(1001, a);
        await(() -> a.joined);

        server.kick(1001);
        await(() -> a.kicked);
        assertTrue(socket.clearMessages());
    }

    @Test
    public void endOfStreamEndsTheReadThreadAndReportsTheBrokenLink() throws Exception {
        Probe a = new Probe();
        PcRoomSocket socket = login(1001, a);
        await(() -> a.joined);

        server.stop();
        await(() -> a.disconnected);
        assertFalse(socket.isConnected());
        assertTrue(socket.clearMessages());
    }

    @Test
    public void aLoginWhoseConnectFailsCanBeRetried() throws Exception {
        server.stop(); // nothing listens on the port the first login uses
        Probe a = new Probe();
        PcRoomSocket socket = login(1001, a);
        await(() -> !a.errors.isEmpty());

        server.start();
        loginAgain(socket, 1001);
        await(() -> a.joined || a.errors.size() > 1);
        assertEquals(Arrays.asList("-1:Socket Connect Failed."), a.errors);
        assertTrue(socket.isInRoom());
    }

    @Test
    public void songOrdersNeedARoomAndLogoutIsCompletedByTheReply() throws Exception {
        PcRoomSocket idle = new PcRoomSocket(RuntimeEnvironment.getApplication());
        assertFalse(idle.orderSong(5, 0, "song", "singer", 1));

        Probe a = new Probe();
        PcRoomSocket socket = login(1001, a);
        await(() -> a.joined);
        socket.handleLoginToggle(false);
        assertTrue("logout under way", socket.isLoggingOut());
        await(socket::clearMessages);
        assertFalse(socket.isConnected());
        assertFalse(socket.orderSong(5, 0, "song", "singer", 1));
        assertTrue(server.songOrders().isEmpty());
    }

    @Test
    public void comingBackAfterABrokenLinkKeepsOneKeepAliveTimer() throws Exception {
        final int[] ticks = {0};
        Probe a = new Probe() {
            @Override
            public void onMessage(int command, int result, int extra, Object body) {
                if (command == 131072) {
                    ticks[0]++;
                }
                super.onMessage(command, result, extra, body);
            }
        };
        PcRoomSocket socket = login(1001, a);
        await(() -> a.joined);
        server.stop(); // the link breaks while the keep-alive timer is pending
        await(() -> a.disconnected);
        server.start();
        a.joined = false;
        loginAgain(socket, 1001);
        await(() -> a.joined);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(1, ticks[0]);
    }
}
