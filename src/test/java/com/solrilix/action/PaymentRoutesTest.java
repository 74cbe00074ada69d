package com.solrilix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.pay.Nm;
import com.solrilix.base.pay.PayOrder;
import com.solrilix.base.pay.PayResultListener;
import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.manager.PayTypeSelector;
import com.solrilix.manager.UserSession;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.utils.PayChannelHelper;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A gold-pea recharge through a server-order channel against the stand-in API server: the order
 * (1006), the pay notice (10) and the recharge (351).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LegacySuperBagActionTest.App.class)
public class PaymentRoutesTest {
    private ApiServer server;
    private RechargeAction recharge;
    private final List<Boolean> results = new ArrayList<Boolean>();

    @Before
    public void setUp() throws Exception {
        server = UserinfoEditActivityTest.startServer();
        AppInfo.appInfo = new AppInfoData();
        PayTypeSelector.init();
        // The server's SDK list (its names are hidden in the app): the wallet, a server-order channel.
        LegacySuperBagActionTest.useChannels("MPCHAT_ZHIFUBAO");
        MpchatActivity activity = Robolectric.buildActivity(MpchatActivity.class).setup().get();
        UserSession.getInstance().getOrCreateAccountInfo().userId = 7;
        recharge = new RechargeAction(activity);
        recharge.resultListener = (ok, value) -> results.add(ok);
    }

    @After
    public void tearDown() {
        PayChannelHelper.setPayAnswer(null);
        server.stop();
    }

    /** Test code: the wallet answers paid. */
    private static void answerPaid() {
        PayChannelHelper.setPayAnswer(new PayChannelHelper.PayAnswer() {
            @Override
            public void answer(final PayOrder order, final Nm callback) {
                callback.qn(0, true);
            }

            @Override
            public void answerWallet(final PayOrder order, final PayResultListener callback) {
                callback.onResult(true, null);
            }
        });
    }

    private void buyGoldPeas() throws Exception {
        int before = results.size();
        recharge.requestGoldPayment();
        await(() -> results.size() > before);
    }

    @Test
    public void paidRechargeIsCreditedOnce() throws Exception {
        answerPaid();
        buyGoldPeas();
        assertEquals(Arrays.asList(true), results);
        await(() -> server.requests().contains("pay!payment.action")); // the pay notice
        assertTrue(server.requests().contains("pay!payment.action"));
        assertEquals(Arrays.asList("order-1 019 100 credited"), server.ordersOf(7));
        assertEquals(100, server.balance(7));

        // The same order submitted again is refused.
        recharge.submitRechargeOrder("order-1");
        await(() -> results.size() > 1);
        assertEquals(Arrays.asList(true, false), results);
        assertEquals(100, server.balance(7));
    }

    @Test
    public void unpaidRechargeLeavesItsOrderOpen() throws Exception {
        buyGoldPeas();
        assertEquals(Arrays.asList(false), results);
        assertEquals(Arrays.asList("order-1 019 100 open"), server.ordersOf(7));
        assertEquals(0, server.balance(7));
        assertFalse(server.requests().contains("recharge!submit.action"));

        // The unpaid order submitted all the same is refused.
        recharge.submitRechargeOrder("order-1");
        await(() -> results.size() > 1);
        assertEquals(Arrays.asList(false, false), results);
        assertEquals(0, server.balance(7));
    }

    /** Waits (up to 5 s) for the stand-in's answers, running what the main looper has due. */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
