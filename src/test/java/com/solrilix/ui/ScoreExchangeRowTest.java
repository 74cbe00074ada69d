package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.solrilix.ViewIds;
import com.solrilix.stub.api.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}
