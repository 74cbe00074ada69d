/*
 * Callbacks the room screen receives. They cover data updates keyed by flags; users added, removed
 * or updated with a seat-change flag; queue notices; item and panel updates; mode changes; and a
 * full reset.
 */
package com.solrilix.roomclient;

import com.solratra.view.DisplayItem;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.struct.room.RoomItemUpdate;
import com.solrilix.struct.room.RoomQueueUpdate;
import com.solrilix.struct.room.RoomResponse;

import java.util.Collection;

public interface RoomUiCallback {

    void onDataUpdate(int dataFlags, Object object);

    void onUserAdded(boolean seatChange, PCRoomUserInfo userInfo);

    void onUserRemoved(boolean seatChange, PCRoomUserInfo userInfo);

    void onUsersUpdated(boolean seatChange, Collection<? extends PCRoomUserInfo> userInfos);

    void onNoticeReceived(RoomQueueUpdate roomQueueUpdate);

    void onItemUpdate(RoomItemUpdate roomItem);

    void onPanelUpdate(int objectType, RoomResponse response, DisplayItem displayItem);

    void onModeChanged(int mode);

    void onReset();
}
