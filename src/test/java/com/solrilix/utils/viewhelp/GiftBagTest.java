package com.solrilix.utils.viewhelp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solratra.view.ViewPagerTabHost;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.action.LegacySuperBagActionTest;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.login.LoginTokenHolder;
import com.solrilix.network.utils.ApplicationNetworkUtils;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.IntRequester;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** The gift panel's bag tab against the stand-in API server: the bag shows, a pack opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LegacySuperBagActionTest.App.class)
public class GiftBagTest {
    private ApiServer server;
    private ViewPagerTabHost host;

    @Before
    public void setUp() throws Exception {
        ApplicationNetworkUtils.init(RuntimeEnvironment.getApplication(), null, null);
        AppInfo.appInfo = new AppInfoData();
        server = ApiServer.start();
        server.addGift(5, "Rose", 100);
        LoginTokenHolder.setUserId(7);
        UserSession.getInstance().setLoginState(2);
        // The room's gift list, as the panel asks for it while the store is empty.
        CommandMessage gifts = new CommandMessage();
        gifts.type = 2;
        new IntRequester(null).send(gifts);
        await(() -> DataCenter.getInstance(RuntimeEnvironment.getApplication()).getGiftStore().getCount() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the panel (it reads the bag) and taps its bag tab; the bag's cells once read. */
    private GridView openBag() throws Exception {
        MpchatActivity activity = Robolectric.buildActivity(MpchatActivity.class).setup().get();
        host = (ViewPagerTabHost) LayoutInflater.from(activity).inflate(LayoutIds.gift_host, null);
        activity.setContentView(host);
        host.setup(new GiftPanel(), activity);
        host.getTabView(host.getCount() - 1).performClick();
        await(() -> host.findViewById(ViewIds.gridGiftBag) != null
                && ((GridView) host.findViewById(ViewIds.gridGiftBag)).getAdapter().getCount() > 0);
        return (GridView) host.findViewById(ViewIds.gridGiftBag);
    }

    /** Name and count of each cell of the bag. */
    private static String cells(GridView grid) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            out.append(((TextView) cell.findViewById(ViewIds.textGiftName)).getText()).append(" x ")
                    .append(((TextView) cell.findViewById(ViewIds.textGiftNumber)).getText()).append(';');
        }
        return out.toString();
    }

    private static void tap(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
    }

    @Test
    public void bagShowsMergedAndAPackOpensIntoItsGifts() throws Exception {
        server.addToBag(7, 5, 2);
        server.addToBag(7, 5, 3);
        server.addPack(7, 1, "Rose pack", 5, 10);
        GridView grid = openBag();
        // The pack first, then the two Rose entries merged into one.
        assertEquals("Rose pack x 1;Rose x 5;", cells(grid));

        tap(grid, 0);
        await(() -> cells(grid).equals("Rose x 15;"));
        assertEquals("Rose x 15;", cells(grid));
        assertEquals(Arrays.asList("Rose x 2", "Rose x 3", "Rose x 10"), server.bagOf(7));
    }

    @Test
    public void packGoneFromTheBagIsRefused() throws Exception {
        server.addPack(7, 1, "Rose pack", 5, 10);
        GridView grid = openBag();
        // The pack is opened from another screen before the tap.
        CommandMessage open = new CommandMessage();
        open.type = 4;
        open.data = "5x10";
        new IntRequester(null).send(open);
        await(() -> server.bagOf(7).equals(Arrays.asList("Rose x 10")));

        tap(grid, 0);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("no such pack in the bag", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Rose x 10"), server.bagOf(7));
        assertEquals("Rose pack x 1;", cells(grid));
    }

    /** Waits (up to 5 s) for the stand-in's answers, running what the main looper has due. */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
