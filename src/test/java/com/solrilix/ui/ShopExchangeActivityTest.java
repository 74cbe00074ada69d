package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.RequestManager;
import com.solrilix.stub.api.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The exchange screen after a login: points traded at the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class ShopExchangeActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = UserinfoEditActivityTest.startServer();
        server.addRoom(1, "Room 1", 1, 200);
        RequestManager.instance = null; // the points are asked anew, as in RoomExtrasJobsTest
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void exchangeTakesPointsAndShowsWhatIsLeft() throws Exception {
        ShopExchangeActivity exchange = open(500);
        tap(exchange, "Room 1");
        UserinfoEditActivityTest.waitFor(() -> "300".equals(points(exchange)));
        assertEquals("300", points(exchange));
        assertEquals(300, server.balance(1001));
    }

    @Test
    public void exchangeRefusedWhenPointsAreShort() throws Exception {
        ShopExchangeActivity exchange = open(50);
        // Kicking eggs costs more than the points shown: refused here, nothing is asked.
        tap(exchange, exchange.getString(StringResourceIds.kick_eggs));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertFalse(server.requests().contains("score!exchange.action"));
        dialog.dismiss();
        // The room's price at the server is more than the points: its refusal is shown, the points stay.
        tap(exchange, "Room 1");
        UserinfoEditActivityTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("balance not enough", ShadowToast.getTextOfLatestToast());
        assertEquals("50", points(exchange));
        assertEquals(50, server.balance(1001));
    }

    /** Logs alice in with points and opens the exchange once its points and list are shown. */
    private ShopExchangeActivity open(int points) throws Exception {
        server.setBalance(1001, points);
        UserinfoEditActivityTest.login(server);
        ShopExchangeActivity exchange = Robolectric.buildActivity(ShopExchangeActivity.class).setup().get();
        ListView items = (ListView) exchange.findViewById(ViewIds.exchangelist);
        UserinfoEditActivityTest.waitFor(() -> String.valueOf(points).equals(points(exchange)) && items.getCount() >= 2);
        return exchange;
    }

    private static void tap(ShopExchangeActivity exchange, String name) {
        ListView items = (ListView) exchange.findViewById(ViewIds.exchangelist);
        for (int i = 0; i < items.getCount(); i++) {
            if (((TextView) items.getAdapter().getView(i, null, items)).getText().toString().startsWith(name)) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    private static String points(ShopExchangeActivity exchange) {
        return ((TextView) exchange.findViewById(ViewIds.txtMyScore)).getText().toString();
    }
}
