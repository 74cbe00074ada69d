package com.solrilix.ui;

import com.solrilix.data.AsyncDataObserver.STATUS;
import com.solrilix.data.DataCallback;

/**
 * The user's data in the room arrived: private chats are listened to and the room-binding
 * thanks is checked.
 */
class RoomEnterListener implements DataCallback {
    final RoomActivity activity;

    RoomEnterListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(Object data, STATUS status) {
        if (status == STATUS.FINISH && !activity.isFinishing()) {
            activity.registerUserChatListener();
            activity.checkBindRoomStatus();
        }
    }
}
