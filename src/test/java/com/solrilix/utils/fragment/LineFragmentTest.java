package com.solrilix.utils.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solratra.view.PullToRefreshGridView;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.ViewIds;
import com.solrilix.adapter.RankingCommonAdapter;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.SuperLargeBagActivity;
import com.solrilix.ui.UserInfoShowH5WebViewActivity;
import com.solrilix.ui.UserinfoEditActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The left menu's Lines page: the rankings from the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class LineFragmentTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = UserinfoEditActivityTest.startServer();
        server.addRoom(1, "Room 1", 1);
        server.addRoom(2, "Room 2", 1);
        UserinfoEditActivityTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void linesShowRankingsAndASpenderOpensHisPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("enter", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        GridView home = ((PullToRefreshGridView) main.findViewById(ViewIds.gridViewDjSub)).getGridView();
        UserinfoEditActivityTest.waitFor(() -> home.getAdapter().getCount() >= 2);
        main.getLeftButton().performClick();
        main.findViewById(ViewIds.left_menu_text_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(ViewIds.content_frame) instanceof LineFragment);
        View root = main.findViewById(ViewIds.viewPagerList);
        ListView stars = rankList(root, RankingCommonAdapter.LISTTYPE.SHOWER);
        UserinfoEditActivityTest.waitFor(() -> stars.getCount() >= 2);
        assertEquals("Room 1", name(stars, 0));
        assertEquals("Room 2", name(stars, 1));
        // A host's row opens his room, found among the home list's rooms (the purchase check first).
        stars.performItemClick(null, 1, 1);
        UserinfoEditActivityTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SuperLargeBagActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((ViewPagerTabHost) root).getTabView(1).findViewById(ViewIds.ranking_tab_btn).performClick();
        ListView spenders = rankList(root, RankingCommonAdapter.LISTTYPE.USER);
        UserinfoEditActivityTest.waitFor(() -> spenders.getCount() >= 1);
        assertEquals("Alice", name(spenders, 0));
        spenders.getAdapter().getView(0, null, spenders).findViewById(ViewIds.ranking_item_name).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoShowH5WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("skyid"));
    }

    private static String name(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(ViewIds.ranking_item_name)).getText().toString();
    }

    /** The ranking list under view whose adapter holds rows of type, or null. */
    public static ListView rankList(View view, RankingCommonAdapter.LISTTYPE type) {
        if (view instanceof ListView && ((ListView) view).getAdapter() instanceof RankingCommonAdapter
                && ((RankingCommonAdapter) ((ListView) view).getAdapter()).getListType() == type) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = rankList(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
