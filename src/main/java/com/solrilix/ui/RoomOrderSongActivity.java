package com.solrilix.ui;

import android.os.Bundle;

import com.solratra.view.ViewPagerTabHost;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.manager.RoomManager;
import com.solrilix.utils.viewhelp.ViewPagerSetuperOrderSong;

/**
 * Song ordering of a room: extras "skyid" (the host) and "roomid", both decimal strings. The
 * host's state comes in through the room messages (27 offline, 157 online).
 */
public class RoomOrderSongActivity extends TopBarActivity {
    ViewPagerSetuperOrderSong songList;
    private RoomOrderSongMessageHandler messageHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.room_order_song);
        int skyId = Integer.parseInt(getIntent().getStringExtra("skyid"));
        int roomId = Integer.parseInt(getIntent().getStringExtra("roomid"));
        songList = new ViewPagerSetuperOrderSong(skyId, roomId);
        ((ViewPagerTabHost) findViewById(ViewIds.room_order_song_layout)).setup(songList, this);
        messageHandler = new RoomOrderSongMessageHandler(this);
        RoomManager.getInstance().addMessenger(messageHandler);
        songList.loadSongList();
    }

    @Override
    protected void onDestroy() {
        RoomManager.getInstance().removeMessenger(messageHandler);
        songList.release();
        super.onDestroy();
    }
}
