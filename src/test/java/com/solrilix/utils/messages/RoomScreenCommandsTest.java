package com.solrilix.utils.messages;

import static com.solrilix.utils.messages.CommandChannelTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.solratra.view.DisplayItem;
import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.ListObserver;
import com.solrilix.manager.RoomData;
import com.solrilix.network.httpclient.api.ScoreInfoResponse;
import com.solrilix.network.httpclient.login.LoginResponse2;
import com.solrilix.network.httpclient.request.gift.GiftSendRequest;
import com.solrilix.network.httpclient.request.hands.HandsRequest;
import com.solrilix.network.httpclient.room.RoomGetRoomPicResp;
import com.solrilix.network.httpclient.room.RoomUserListResponse;
import com.solrilix.network.order.OrderRequest;
import com.solrilix.network.httpclient.protocol.response.ContactInfoResponse;
import com.solrilix.struct.AuthRequest;
import com.solrilix.struct.room.RoomInfo2;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.viewhelp.RoomFanceTabs;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The room screen's commands (follow, fans tabs, the room's own requests) through the channel to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreenCommandsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = UserinfoEditActivityTest.startServer();
        server.addUser("alice", "secret", 7, "Alice");
        server.setBalance(7, 1000);
        server.addRoom(1, "Room 1", 1);
        CommandMessage login = new CommandMessage();
        login.payload = new AuthRequest("alice", "secret");
        assertEquals(0, send(5, login).arg1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** As ScoreAction.requestHotList builds it: follow 1 or unfollow 2, the room as page. */
    private Message follow(int command) throws InterruptedException {
        CommandMessage cmd = new CommandMessage();
        cmd.param = "hot";
        cmd.page = 1;
        cmd.accountId = 7;
        return send(command, cmd);
    }

    @Test
    public void followThenUnfollowRoom() throws Exception {
        Message followed = follow(1);
        assertEquals(62, followed.what);
        assertEquals(0, followed.arg1);
        assertEquals(1, ((CommandMessage) followed.obj).roomId);
        assertEquals(List.of(7), server.followers(1));
        assertTrue(new PendingRecordCounter(RuntimeEnvironment.getApplication()).isFollowing(1));

        Message unfollowed = follow(2);
        assertEquals(63, unfollowed.what);
        assertEquals(0, unfollowed.arg1);
        assertEquals(List.of(), server.followers(1));
        assertFalse(new PendingRecordCounter(RuntimeEnvironment.getApplication()).isFollowing(1));
        // The home list's command 1 (no param) still reads the room list.
        assertEquals(1, send(1, new CommandMessage()).what);
    }

    @Test
    public void fansTabsGetTheirListsAndPublishTheLeaders() throws Exception {
        GiftRequest gift = new GiftRequest();
        gift.sendRequest = new GiftSendRequest();
        gift.sendRequest.count = 2;
        gift.sendRequest.giftId = 5;
        gift.sendRequest.userId = 7;
        gift.sendRequest.roomId = 1;
        gift.price = 100;
        gift.payType = 1;
        CommandMessage sent = new CommandMessage();
        sent.payload = gift;
        assertEquals(0, send(20, sent).arg1);

        RoomInfo2 info = new RoomInfo2();
        info.setKind(1);
        RoomFanceTabs tabs = new RoomFanceTabs();
        tabs.setRoomData(new RoomData(info, 0, "hot"));
        final List<DisplayItem> leaders = new ArrayList<DisplayItem>();
        tabs.setCallback((view, action, data) -> {
            if (action == 4101) {
                leaders.clear();
                for (Object item : (List<?>) data) {
                    leaders.add((DisplayItem) item);
                }
            }
        });
        tabs.refresh();
        for (int i = 0; i < 300 && !(tabs.hasData() && leaders.size() == 2); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(tabs.hasData());
        assertEquals(2, leaders.size());
        assertEquals("Alice", leaders.get(0).getSubtitle()); // the lebi rank (0xfb)
        assertEquals("Alice", leaders.get(1).getSubtitle()); // the day list (0xfa)
    }

    @Test
    public void roomOpenCommandsGetTheirReplies() throws Exception {
        CommandMessage pics = new CommandMessage();
        pics.param = 1;
        Message pic = send(113, pics);
        assertEquals(520, pic.what);
        assertEquals(1, ((RoomGetRoomPicResp) ((CommandMessage) pic.obj).response).getPicList().size());

        CommandMessage info = new CommandMessage();
        info.userId = 2001;
        assertEquals(103, send(103, info).what);

        CommandMessage level = new CommandMessage();
        level.payload = Integer.valueOf(2001);
        level.roomId = 1;
        Message levelReply = send(5, level);
        assertEquals(86, levelReply.what);
        assertEquals(0, levelReply.arg1);

        CommandMessage state = new CommandMessage();
        state.arg = 1;
        Message stateReply = send(1011, state);
        assertEquals(79, stateReply.what);
        assertEquals(1, ((LoginResponse2) ((CommandMessage) stateReply.obj).response).getCredentials().get(1).targetId);

        // The user list, as RoomManager asks for it: the room's observer finishes with it.
        CommandMessage users = new CommandMessage();
        users.command = 1008;
        users.roomId = 1;
        users.userId = 7;
        final Object[] got = new Object[1];
        new ListObserver().tryRequest((data, status) -> got[0] = status == AsyncDataObserver.STATUS.FINISH ? data : status,
                users, true);
        for (int i = 0; i < 300 && got[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2001, ((RoomUserListResponse) got[0]).getUsers().get(0).userId);
    }

    @Test
    public void handsAndRoomUnlockReachTheServer() throws Exception {
        HandsRequest hands = new HandsRequest();
        hands.count = 1;
        hands.roomId = 1;
        hands.userId = 7;
        hands.targetId = 2001;
        CommandMessage cmd = new CommandMessage();
        cmd.payload = hands;
        Message handed = send(80, cmd);
        assertEquals(408, handed.what);
        assertEquals("1 hands", ((ScoreInfoResponse) ((CommandMessage) handed.obj).response).getScoreInfo());

        Message unlocked = send(371, unlock(600));
        assertEquals(402, unlocked.what);
        assertEquals(0, unlocked.arg1);
        assertEquals(400, ((ContactInfoResponse) ((CommandMessage) unlocked.obj).result).getClientId());
        assertEquals(List.of("7:1"), server.tickets());

        Message refused = send(371, unlock(600));
        assertEquals(10106, refused.arg1);
        assertEquals(400, server.balance(7));
    }

    /** As RoomOpenCheckAction.payForAmount builds it: "013", the room, the amount. */
    private static CommandMessage unlock(int amount) {
        OrderRequest order = new OrderRequest("013");
        order.addParam("1");
        order.addParam(String.valueOf(amount));
        CommandMessage cmd = new CommandMessage();
        cmd.request = order;
        return cmd;
    }
}
