package com.solrilix.ui;

import static com.solrilix.ui.UserinfoEditActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrilix.R;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.stub.api.ApiServer;
import com.solrilix.stub.room.RoomServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Taps on the room's private chat lines: the user's prize line from the room server (menu tag 7)
 * opens the exchange, a plain line (the host's thanks) opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatLineTapTest {
    @Test
    public void prizeLineOpensTheExchangeAndAPlainLineNothing() throws Exception {
        ApiServer api = UserinfoEditActivityTest.startServer();
        RoomServer rooms = RoomBagGiftTest.startRooms(api);
        try {
            UserinfoEditActivityTest.login(api);
            RoomActivity room = RoomBagGiftTest.openRoom();
            rooms.prize(1, 1001, "Lucky wheel", "Prize 6", 1, 20);
            find(room.findViewById(ViewIds.viewPagerChatText), room.getString(R.string.h5_tab_private)).performClick();
            waitFor(() -> find(shownPage(room), "Prize 6") != null);
            while (shadowOf(room).getNextStartedActivity() != null) {
                // what the room started on opening
            }

            find(shownPage(room), room.getString(StringResourceIds.taiku_room_send_gift_tks)).performClick();
            assertNull(shadowOf(room).getNextStartedActivity());
            find(shownPage(room), "Prize 6").performClick();
            Intent next = shadowOf(room).getNextStartedActivity();
            assertEquals(ShopExchangeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            rooms.stop();
            api.stop();
        }
    }

    /** The chat page shown, with the room's window laid out as on a screen 480 px wide. */
    private static View shownPage(RoomActivity room) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = room.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        ViewGroup pager = (ViewGroup) room.findViewById(ViewIds.viewPagerChatText).findViewById(ViewIds.viewPagerTabContent);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return pager;
    }

    /** The text view under view whose text contains text, or null. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
