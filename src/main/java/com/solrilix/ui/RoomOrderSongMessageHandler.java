package com.solrilix.ui;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.struct.room.RoomOrderStore;

/**
 * Tracks host presence for the song-order screen. Messages for any other activity are ignored.
 */
public class RoomOrderSongMessageHandler extends UiHandler {
    public RoomOrderSongMessageHandler(MpchatActivity activity) {
        super(activity);
    }

    @Override
    public void dispatchMessage(MpchatActivity activity, Message message) {
        if(activity instanceof RoomOrderSongActivity) {
            RoomOrderSongActivity songActivity = (RoomOrderSongActivity)activity;
            switch(message.what) {
                case 27: {
                    // arg1 of 2 leaves the list alone. Any other value clears stored orders, redraws
                    // the ordered list and tells the user.
                    if(2 != message.arg1) {
                        RoomOrderStore.clear();
                        songActivity.songList.refreshOrderedList(false);
                        activity.showMessageDialog(activity.getString(StringResourceIds.app_name),
                                activity.getString(StringResourceIds.room_ordersong_host_offline_hint1));
                    }

                    break;
                }
                case 157: {
                    // The host is online again (RoomManager tells the list); orders cleared by
                    // message 27 are not restored here.
                    songActivity.songList.refreshOrderedList(false);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
