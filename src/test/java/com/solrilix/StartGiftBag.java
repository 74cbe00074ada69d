package com.solrilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solratra.view.ViewPagerTabHost;
import com.solrilix.manager.UserSession;

/**
 * StartApp's step in the room after the gift: the stand-in keeps three Roses and a pack of ten in
 * the user's bag; the gift panel's bag tab shows them, a tap opens the pack and the bag shows its
 * Roses; a tap on the Roses gives one from the bag and the bag shows one less (points unchanged).
 * Leaves the room open with the panel closed.
 */
public final class StartGiftBag {
    private StartGiftBag() {
    }

    /**
     * Fills the user's bag at the stand-in before the room opens: the gift panel reads the bag
     * when it is set up (StartRoomExtras' gift step).
     */
    static void fill(StartApp app) {
        int userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        app.api.addToBag(userId, 5, 3); // Rose, one of the stand-in's gifts
        app.api.addPack(userId, 1, "Rose pack", 5, 10);
    }

    static void run(StartApp app, Activity room) throws Exception {
        if (room == null) {
            throw new AssertionError("no room screen to go on from");
        }
        int userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        ViewPagerTabHost panel = (ViewPagerTabHost) room.findViewById(ViewIds.pannelGift);
        if (panel.getVisibility() != View.VISIBLE) {
            room.findViewById(ViewIds.imgBtnGift_ex).performClick(); // opens the panel
            shadowOf(Looper.getMainLooper()).idle();
        }
        panel.getTabView(panel.getCount() - 1).performClick(); // the bag tab
        app.waitFor(() -> cells(panel).contains("Rose pack"));
        app.show("gift bag", room);
        System.out.println("bag: " + cells(panel) + " (stand-in: " + app.api.bagOf(userId) + ")");
        if (!cells(panel).equals("Rose pack x 1; Rose x 3; ")) {
            throw new AssertionError("bag did not show the stand-in's bag: " + cells(panel));
        }
        GridView grid = (GridView) panel.findViewById(ViewIds.gridGiftBag);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0); // opens the pack
        app.waitFor(() -> cells(panel).equals("Rose x 13; "));
        app.show("gift bag, pack opened", room);
        System.out.println("bag after opening the pack: " + cells(panel) + " (stand-in: " + app.api.bagOf(userId) + ")");
        if (!cells(panel).equals("Rose x 13; ")) {
            throw new AssertionError("pack did not open into its Roses: " + cells(panel));
        }
        // A tap on the Roses gives one from the bag (pay type 2): the stand-in takes it from the
        // bag, not from the points, and the bag loads again.
        int points = app.api.balance(userId);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        app.waitFor(() -> cells(panel).equals("Rose x 12; "));
        app.show("gift bag, a Rose given", room);
        System.out.println("bag after giving a Rose: " + cells(panel) + " (stand-in: " + app.api.bagOf(userId)
                + "), gifts: " + app.api.gifts() + ", points " + points + " -> " + app.api.balance(userId));
        if (!cells(panel).equals("Rose x 12; ") || app.api.balance(userId) != points) {
            throw new AssertionError("the Rose was not given from the bag: " + cells(panel) + ", points "
                    + points + " -> " + app.api.balance(userId));
        }
        room.findViewById(ViewIds.imgBtnGift_ex).performClick(); // closes the panel
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Name and count of each cell of the bag tab. */
    public static String cells(View panel) {
        GridView grid = (GridView) panel.findViewById(ViewIds.gridGiftBag);
        StringBuilder out = new StringBuilder();
        for (int i = 0; grid != null && i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            out.append(((TextView) cell.findViewById(ViewIds.textGiftName)).getText()).append(" x ")
                    .append(((TextView) cell.findViewById(ViewIds.textGiftNumber)).getText()).append("; ");
        }
        return out.toString();
    }
}
