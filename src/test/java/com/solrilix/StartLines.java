package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solratra.view.ViewPagerTabHost;
import com.solrilix.adapter.RankingCommonAdapter;
import com.solrilix.adapter.RankingGiftAdapter;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.ShopExchangeActivity;
import com.solrilix.ui.UserInfoShowH5WebViewActivity;
import com.solrilix.utils.fragment.LineFragment;
import com.solrilix.utils.fragment.LineFragmentTest;

import java.util.ArrayList;
import java.util.List;

/**
 * StartApp's step: the left menu's Lines entry opens the rankings, whose star and big-spender
 * lists show the stand-in's hosts and users; a tap on a spender's name opens his page. Then the
 * personal page's exchange entry (androidApi.startExchangeActivity()) opens the exchange screen,
 * where Room 1 is exchanged at the stand-in's price and the points left are shown. Each screen is
 * closed and the home list is left on its live tab.
 */
final class StartLines {
    private StartLines() {
    }

    static void run(StartApp app, Activity main) throws Exception {
        int userId = UserSession.getInstance().getUserId();
        // The top bar's left button opens the left menu; its Lines entry opens the rankings.
        ((TopBarActivity) main).getLeftButton().performClick();
        app.idle(1);
        main.findViewById(ViewIds.left_menu_text_2).performClick();
        app.idle(1);
        Object page = ((MainActivity) main).getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        if (!(page instanceof LineFragment)) {
            throw new AssertionError("left menu did not open Lines: " + page);
        }
        View root = main.findViewById(ViewIds.viewPagerList);
        ListView stars = LineFragmentTest.rankList(root, RankingCommonAdapter.LISTTYPE.SHOWER);
        app.waitFor(() -> stars.getAdapter().getCount() >= 2);
        app.idle(1);
        List<String> starNames = names(stars);
        System.out.println("stars: " + starNames);
        app.show("lines, stars", main);
        if (!starNames.contains("Room 1")) {
            throw new AssertionError("star list did not show the stand-in's hosts: " + starNames);
        }

        // The second tab lists the big spenders; a tap on a name opens that user's page.
        ViewPagerTabHost tabs = (ViewPagerTabHost) root;
        tabs.getTabView(1).findViewById(ViewIds.ranking_tab_btn).performClick();
        app.idle(1);
        ListView spenders = LineFragmentTest.rankList(root, RankingCommonAdapter.LISTTYPE.USER);
        List<String> spenderNames = names(spenders);
        System.out.println("big spenders: " + spenderNames);
        app.show("lines, big spenders", main);
        if (spenderNames.isEmpty()) {
            throw new AssertionError("big-spender list did not show the stand-in's users");
        }
        spenders.getAdapter().getView(0, null, spenders).findViewById(ViewIds.ranking_item_name).performClick();
        Intent started = shadowOf(main).peekNextStartedActivity();
        Activity user = app.openNext(main);
        if (!(user instanceof UserInfoShowH5WebViewActivity)) {
            throw new AssertionError("a spender's name did not open his page: " + user);
        }
        System.out.println("spender's page: skyid " + started.getStringExtra("skyid"));
        app.show("lines, spender's page", user);
        user.finish();
        app.idle(1);

        // The third tab lists this week's gifts.
        tabs.getTabView(2).findViewById(ViewIds.ranking_tab_btn).performClick();
        app.idle(1);
        System.out.println("gift rows: " + rankGiftList(root).getAdapter().getCount());
        app.show("lines, gifts", main);
        app.home(main, "Lines");

        // The personal page's exchange entry opens the exchange; Room 1 costs 200 of 500 points.
        app.api.setBalance(userId, 500);
        ((TopBarActivity) main).getLeftButton().performClick();
        app.idle(1);
        main.findViewById(ViewIds.user_head_layout).performClick();
        app.idle(2);
        Object api = shadowOf(StartApp.findWebView(main.getWindow().getDecorView())).getJavascriptInterface("androidApi");
        System.out.println("personal page calls androidApi.startExchangeActivity()");
        api.getClass().getMethod("startExchangeActivity").invoke(api);
        Activity exchange = app.openNext(main);
        if (!(exchange instanceof ShopExchangeActivity)) {
            throw new AssertionError("the personal page did not open the exchange: " + exchange);
        }
        TextView points = (TextView) exchange.findViewById(ViewIds.txtMyScore);
        ListView items = (ListView) exchange.findViewById(ViewIds.exchangelist);
        app.waitFor(() -> "500".contentEquals(points.getText()) && items.getAdapter().getCount() >= 2);
        app.idle(1);
        app.show("exchange", exchange);
        int room1 = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            room1 = text(items.getAdapter().getView(i, null, items)).startsWith("Room 1") ? i : room1;
        }
        if (room1 < 0) {
            throw new AssertionError("the exchange did not list Room 1");
        }
        items.performItemClick(items.getAdapter().getView(room1, null, items), room1, room1);
        app.waitFor(() -> "300".contentEquals(points.getText()));
        app.idle(1);
        System.out.println("points after the exchange: shown " + points.getText() + ", stand-in " + app.api.balance(userId));
        app.show("exchange done", exchange);
        if (!"300".contentEquals(points.getText()) || app.api.balance(userId) != 300) {
            throw new AssertionError("the exchange did not take the points: " + points.getText());
        }
        exchange.finish();
        app.idle(1);
        app.home(main, "Lines");
    }

    private static ListView rankGiftList(View view) {
        if (view instanceof ListView && ((ListView) view).getAdapter() instanceof RankingGiftAdapter) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = rankGiftList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The names of a ranking list's rows. */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(String.valueOf(((TextView) adapter.getView(i, null, list).findViewById(ViewIds.ranking_item_name)).getText()));
        }
        return names;
    }

    private static String text(View view) {
        return String.valueOf(((TextView) view).getText());
    }
}
