/*
 * Each onScroll call redraws the ordered song list of the song-order activity, passing false,
 * whatever the scroll value.
 */
package com.solrilix.ui;

import com.solratra.view.ScrollListener;

class RoomOrderSongScrollListener
    implements ScrollListener
{
    final RoomOrderSongActivity activity;

    RoomOrderSongScrollListener(RoomOrderSongActivity roomordersongactivity)
    {
        activity = roomordersongactivity;
    }

    @Override
    public void onScroll(int i)
    {
        activity.songList.refreshOrderedList(false);
    }
}
