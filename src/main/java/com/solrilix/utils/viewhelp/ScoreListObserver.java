/*
 * On a FINISH result, rebuilds the item list of the ScoreViewHelp adapter. One fixed first entry
 * is built from PayConfig.getPrice(4) and the kick_eggs string, followed by only the received
 * RoomSummary rows that pass isAvailableFor.
 */
package com.solrilix.utils.viewhelp;

import com.solrilix.StringResourceIds;
import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.data.PayConfig;
import com.solrilix.struct.RoomSummary;

import java.util.ArrayList;

class ScoreListObserver implements DataCallback {

    ScoreListObserver(ScoreViewHelp scoreviewhelp) {
        helper = scoreviewhelp;
    }

    @Override
    public void onData(Object obj, AsyncDataObserver.STATUS status1) {
        // Nothing happens until both the adapter and the activity exist; a null list is ignored
        // rather than clearing the view.
        if (status1.equals(AsyncDataObserver.STATUS.FINISH) && helper.adapter != null && helper.activity != null) {
            ArrayList<RoomSummary> arraylist = (ArrayList<RoomSummary>) obj;
            if (arraylist != null) {
                ArrayList<RoomSummary> arraylist1 = new ArrayList<>();
                // The fixed entry, whose first argument is -1, always comes first, even when no
                // room passes the filter.
                arraylist1.add(new RoomSummary(-1, PayConfig.getPrice(4), 1, helper.contentView.getContext().getString(StringResourceIds.kick_eggs), 1));
                for (RoomSummary roomsummary : arraylist) {
                    if (roomsummary.isAvailableFor(helper.activity))
                        arraylist1.add(roomsummary);
                }
                helper.adapter.setItems(arraylist1);
                helper.adapter.notifyDataSetChanged();
            }
        }
    }

    final ScoreViewHelp helper;
}
