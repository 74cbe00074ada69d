package com.solrilix.utils.messages;

import static com.solrilix.utils.messages.CommandChannelTest.send;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.solrilix.base.pay.PayOrder;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.ItemDataManager;
import com.solrilix.network.httpclient.api.model.GiftData;
import com.solrilix.network.httpclient.request.entity.RequestItem;
import com.solrilix.network.httpclient.request.model.OrderResult;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The pay notice (10) and DataCenter's command 8 through the channel to the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class PayCommandsTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = UserinfoEditActivityTest.startServer();
        server.addUser("alice", "secret", 7, "Alice");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Message notice(String orderId) throws InterruptedException {
        CommandMessage cmd = new CommandMessage();
        cmd.payload = new RequestItem(orderId, 7, 600);
        return send(10, cmd);
    }

    @Test
    public void payNoticeMarksTheOrderPaidAndUserDetailStillAnswers() throws Exception {
        // An order made before the login (user 0), as LoginFlow sends its notice after it.
        PayOrder order = new PayOrder();
        order.productCode = "005";
        order.price = 600;
        order.setRoomId(1);
        CommandMessage open = new CommandMessage();
        open.data = order;
        Message opened = send(1006, open);
        assertEquals(96, opened.what);
        assertEquals(0, opened.arg1);
        String orderId = ((OrderResult) ((CommandMessage) opened.obj).result).orderId;

        Message paid = notice(orderId);
        assertEquals(72, paid.what);
        assertEquals(0, paid.arg1);
        assertEquals(10150, notice("order-99").arg1);

        CommandMessage detail = new CommandMessage();
        detail.userId = 7;
        Message user = send(10, detail);
        assertEquals(72, user.what);
        assertEquals(0, user.arg1);
    }

    @Test
    public void dataCenterCommandFillsTheGiftStoreAndNicknameCheckAnswers() throws Exception {
        server.addGift(5, "Rose", 100);
        final Map<Integer, Integer> replies = new HashMap<Integer, Integer>();
        ItemDataManager store = DataCenter.getInstance(RuntimeEnvironment.getApplication()).getGiftStore();
        store.clearCache(); // the store is empty
        DataCenter.dispatchMessage(new IntRequester(new MessageListener() {
            @Override
            public void handleMessage(Message msg) {
                replies.put(msg.what, msg.arg1);
            }
        }), 3, null);
        for (int i = 0; i < 250 && replies.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(0), replies.get(8));
        assertEquals(1, store.getCount());
        assertEquals("Rose", ((GiftData) store.getCachedList(store.getItemValue(0)).get(0)).name);

        CommandMessage nick = new CommandMessage();
        nick.payload = "Bobby";
        nick.userId = 7;
        Message checked = send(8, nick);
        assertEquals(67, checked.what);
        assertEquals(0, checked.arg1);
    }
}
