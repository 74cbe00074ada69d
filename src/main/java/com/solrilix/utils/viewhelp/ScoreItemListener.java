/*
 * Item click listener that passes the clicked row's RoomSummary to onItemSelected on the
 * ScoreViewHelp listener; the cast needs the adapter to hold RoomSummary items.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;
import android.widget.AdapterView;

import com.solrilix.struct.RoomSummary;

class ScoreItemListener implements AdapterView.OnItemClickListener {

    ScoreItemListener(ScoreViewHelp scoreviewhelp) {
        helper = scoreviewhelp;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        RoomSummary roomsummary = (RoomSummary) adapterview.getItemAtPosition(i);
        helper.listener.onItemSelected(roomsummary);
    }

    final ScoreViewHelp helper;
}
