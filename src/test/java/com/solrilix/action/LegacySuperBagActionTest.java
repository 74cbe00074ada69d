package com.solrilix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.pay.Nm;
import com.solrilix.base.pay.PayOrder;
import com.solrilix.base.pay.PayResultListener;
import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.manager.PayTypeSelector;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.PayPermission;
import com.solrilix.utils.PayChannelHelper;
import com.solrilix.utils.PermissionFileStore;
import com.solrilix.v.HApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = LegacySuperBagActionTest.App.class)
public class LegacySuperBagActionTest {
    /** The app without its start-up work. */
    public static class App extends HApplication {
        @Override
        public void onCreate() {
            instance = this;
        }
    }

    private final List<String> channels = new ArrayList<String>();
    private final List<Integer> results = new ArrayList<Integer>();
    private Boolean paid;
    private MpchatActivity activity;

    /** The billing stand-in answers as the test says, noting each channel asked. */
    private void answer(final boolean pay) {
        PayChannelHelper.setPayAnswer(new PayChannelHelper.PayAnswer() {
            @Override
            public void answer(final PayOrder order, final Nm callback) {
                channels.add(order.channelCode);
                callback.qn(pay ? 0 : -1, pay);
            }

            @Override
            public void answerWallet(final PayOrder order, final PayResultListener callback) {
                channels.add(order.channelCode);
                callback.onResult(pay, null);
            }
        });
    }

    private void buyRegistration() {
        buy("004", 6, 365);
    }

    private void buy(String product, int amount, int days) {
        LegacySuperBagAction action = new LegacySuperBagAction(activity);
        action.setSelectedAmount(1);
        action.startPay(product, amount, 1, days, null, new PayListCallback() {
            @Override
            public void onOrderList(final ArrayList<PayOrderItem> orderList) {
            }

            @Override
            public void onPayError(final boolean success, final int code, final String orderNo) {
                paid = success;
                results.add(code);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        AppInfo.appInfo = new AppInfoData();
        PayTypeSelector.init();
        // The server's SDK list (its names are hidden in the app): two channels, WEI_PAY then YDMM.
        useChannels("MPCHAT_WEI_PAY", "MPCHAT_YDMM");
        activity = Robolectric.buildActivity(MpchatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        PayChannelHelper.setPayAnswer(null);
    }

    /**
     * Test code: the pay-type selector's supported and default SDK lists become these (the
     * pay-config plug-in that would give them has a hidden class name); returns the lists it had.
     */
    public static Object[] setChannels(Object supported, Object defaults) throws ReflectiveOperationException {
        Field supportedList = PayTypeSelector.class.getDeclaredField("supportedSdkList");
        Field defaultList = PayTypeSelector.class.getDeclaredField("defaultPayList");
        supportedList.setAccessible(true);
        defaultList.setAccessible(true);
        Object[] had = {supportedList.get(null), defaultList.get(null)};
        supportedList.set(null, supported);
        defaultList.set(null, defaults);
        return had;
    }

    /** setChannels with these SDK names as both lists. */
    public static Object[] useChannels(String... sdks) throws ReflectiveOperationException {
        return setChannels(new ArrayList<String>(Arrays.asList(sdks)), new ArrayList<String>(Arrays.asList(sdks)));
    }

    /** The user buys the room VIP from its dialog; the room then passes the chat check. */
    private void buyRoomVip(final VipAction vip) {
        vip.beginPay();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.pay_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void roomVipIsGrantedOnlyWhenPaid() {
        VipAction vip = new VipAction(activity);
        vip.targetId = 7;
        buyRoomVip(vip);
        assertFalse(vip.canPay(7, 0));

        answer(true);
        buyRoomVip(vip);
        assertTrue(vip.canPay(7, 0));
        assertFalse(vip.canPay(8, 0));
    }

    @Test
    public void registrationIsGrantedOnlyWhenPaid() {
        buyRegistration();
        assertEquals(Boolean.FALSE, paid);
        assertFalse(UserSession.getInstance().refreshPayPermission(false).canUseLongVoice());

        answer(true);
        buyRegistration();
        assertEquals(Boolean.TRUE, paid);
        assertTrue(UserSession.getInstance().refreshPayPermission(false).canUseLongVoice());
        PayPermission saved = PermissionFileStore.loadPermission(activity);
        assertNotNull(saved);
        assertTrue(saved.canUseLongVoice());
    }

    @Test
    public void unpaidTriesEachChannelOnceInOrderThenGivesUp() {
        answer(false);
        buyRegistration();
        assertEquals(Arrays.asList("6000", "9000"), channels);
        assertEquals(1, results.size());
        assertEquals(6, (int) results.get(0));
    }

    @Test
    public void roomPaymentOverTheLimitReportsEachPortion() {
        answer(true);
        // 150 is over the per-payment limit of 100: 100 is paid now, the other 50 five seconds later.
        buy("006", 150, 30);
        assertEquals("the first portion's result reaches the caller", Arrays.asList(0), results);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("6000", "6000"), channels);
        assertEquals("the last portion's result reaches the caller", Arrays.asList(0, 0), results);
        assertEquals(Boolean.TRUE, paid);
    }
}
