package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;
import android.widget.ListView;
import android.widget.TextView;

import com.solrilix.ViewIds;
import com.solrilix.manager.MissionManager;
import com.solrilix.stub.api.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The score page: a tapped exchange row is exchanged at the stand-in, its toast names it and the new score shows. */
@RunWith(RobolectricTestRunner.class)
public class ScoreExchangeRowTest {
    @Test
    public void exchangeRowTakesPointsAndShowsWhatIsLeft() throws Exception {
        ApiServer server = UserinfoEditActivityTest.startServer();
        try {
            server.addRoom(1, "Room 1", 1);
            server.setBalance(1001, 500);
            UserinfoEditActivityTest.login(server);
            ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class).setup().get();
            ListView rows = (ListView) score.findViewById(ViewIds.exchangelist);
            TextView points = (TextView) score.findViewById(ViewIds.txtMyScore);
            waitFor(() -> "500".contentEquals(points.getText()) && rows.getCount() >= 2);
            int room = -1;
            for (int i = 0; i < rows.getCount(); i++) {
                TextView row = (TextView) rows.getAdapter().getView(i, null, rows);
                room = row.getText().toString().startsWith("Room 1") ? i : room;
            }
            assertTrue("the score page lists no Room 1", room >= 0);
            rows.performItemClick(null, room, room);
            waitFor(() -> !"500".contentEquals(points.getText()));
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Room 1"));
            assertTrue(server.balance(1001) < 500);
            assertEquals(String.valueOf(server.balance(1001)), points.getText().toString());
        } finally {
            server.stop();
        }
    }

    /** A closed score page's mission rows are no longer told of the manager's changes. */
    @Test
    public void closedPageStopsFollowingTheMissions() throws Exception {
        ApiServer server = UserinfoEditActivityTest.startServer();
        try {
            UserinfoEditActivityTest.login(server);
            MissionManager missions = MissionManager.getInstance(RuntimeEnvironment.getApplication());
            waitFor(() -> missions.getState(2002, false) != null);
            ActivityController<ScoreActivity> page = Robolectric.buildActivity(ScoreActivity.class).setup();
            int[] changes = {0};
            ((ListView) page.get().findViewById(ViewIds.unfinishlist)).getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    changes[0]++;
                }
            });
            int seen = changes[0];
            missions.onEvent(0, 0, 0);
            assertEquals(seen + 1, changes[0]);
            page.pause().stop().destroy();
            seen = changes[0];
            missions.onEvent(0, 0, 0);
            assertEquals(seen, changes[0]);
        } finally {
            server.stop();
        }
    }
}
