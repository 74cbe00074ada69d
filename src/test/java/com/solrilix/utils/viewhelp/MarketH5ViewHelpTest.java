package com.solrilix.utils.viewhelp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.UserSession;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.UserCarsActivity;
import com.solrilix.ui.UserPropsActivity;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The market page's top-right button opens my cars, and my props once the page shows the VIP mall; a pack it does not sell is refused. */
@RunWith(RobolectricTestRunner.class)
public class MarketH5ViewHelpTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = UserinfoEditActivityTest.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The market page in the home screen of a logged-in user. */
    private static MainActivity openMarket() {
        UserSession.getInstance().getOrCreateAccountInfo().userId = 1001;
        UserSession.getInstance().setLoginState(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity.open(main, 9);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static MarketH5ViewHelp.MarketInfo page(MainActivity main) {
        WebView page = (WebView) main.findViewById(ViewIds.content_frame).findViewById(ViewIds.webView);
        return (MarketH5ViewHelp.MarketInfo) shadowOf(page).getJavascriptInterface("androidApi");
    }

    @Test
    public void aPackThatDoesNotExistIsRefusedWithItsToast() {
        MainActivity main = openMarket();
        page(main).startBuyPack(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(StringResourceIds.pack_id_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topButtonOpensCarsThenProps() {
        MainActivity main = openMarket();
        main.getRightButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent cars = shadowOf(main).getNextStartedActivity();
        assertEquals(UserCarsActivity.class.getName(), cars.getComponent().getClassName());
        assertEquals("My cars", String.valueOf(Robolectric.buildActivity(UserCarsActivity.class, cars).setup().get().getTitle()));

        page(main).whichPage(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.getRightButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent props = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPropsActivity.class.getName(), props.getComponent().getClassName());
        assertEquals("My props", String.valueOf(Robolectric.buildActivity(UserPropsActivity.class, props).setup().get().getTitle()));
    }
}
