package com.solrilix.utils.messages;

import static com.solrilix.utils.messages.CommandChannelTest.send;
import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.solrilix.network.httpclient.pay.FreezeResponse;
import com.solrilix.network.httpclient.request.gift.GiftSendRequest;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gift and song-order commands through the channel to the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class RoomCommandsTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = UserinfoEditActivityTest.startServer();
        server.setBalance(7, 1000);
    }

    @After
    public void tearDown() {
        server.stop();
    }


    /** As RoomActivity.sendGiftRequest builds a points gift: count 3 of gift 5 at 200 to user 9. */
    private Message sendGift(int price) throws InterruptedException {
        GiftRequest request = new GiftRequest();
        request.sendRequest = new GiftSendRequest();
        request.sendRequest.count = 3;
        request.sendRequest.giftId = 5;
        request.sendRequest.userId = 7;
        request.sendRequest.targetId = 9;
        request.price = price;
        request.payType = 1;
        CommandMessage cmd = new CommandMessage();
        cmd.payload = request;
        return send(20, cmd);
    }

    @Test
    public void giftLowersBalanceAndUnaffordableIsRefused() throws Exception {
        Message ok = sendGift(200);
        assertEquals(85, ok.what);
        assertEquals(0, ok.arg1);
        GiftRequest sent = (GiftRequest) ((CommandMessage) ok.obj).request;
        assertEquals(600, sent.gift.price * sent.count);

        Message refused = sendGift(200);
        assertEquals(85, refused.what);
        assertEquals(10106, refused.arg1);
        assertEquals("balance not enough", ((CommandMessage) refused.obj).errorText);
    }

    private Message freeze(int command, int amount) throws InterruptedException {
        CommandMessage cmd = new CommandMessage();
        cmd.uid = 7;
        cmd.count = 1;
        cmd.amount = amount;
        cmd.roomId = 3;
        return send(command, cmd);
    }

    @Test
    public void songOrderFreezesThenUnfreezes() throws Exception {
        Message frozen = freeze(50, 800);
        assertEquals(160, frozen.what);
        assertEquals(0, frozen.arg1);
        assertEquals(true, ((FreezeResponse) ((CommandMessage) frozen.obj).result).isSuccess());

        Message tooDear = freeze(50, 800);
        assertEquals(0, tooDear.arg1);
        assertEquals(10106, ((FreezeResponse) ((CommandMessage) tooDear.obj).result).getCode());

        Message unfrozen = freeze(51, 800);
        assertEquals(161, unfrozen.what);
        assertEquals(0, unfrozen.arg1);
        // The 800 came back: the same order freezes again.
        assertEquals(true, ((FreezeResponse) ((CommandMessage) freeze(50, 800).obj).result).isSuccess());
    }
}
