/*
 * Sends command 87 and flattens the grouped room reply into a single RoomSummary list delivered
 * with FINISH; a failed reply delivers the error with INIT. isDataValid always returns false.
 */
package com.solrilix.data;

import android.os.Message;

import com.solrilix.network.httpclient.api.room.RoomGroup;
import com.solrilix.network.httpclient.api.room.RoomItem;
import com.solrilix.network.httpclient.api.room.RoomListResponse;
import com.solrilix.struct.RoomSummary;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;

import java.util.ArrayList;
import java.util.List;

public class RoomListDataObserver extends AsyncDataObserver implements
        MessageListener {
    /**
     * Created on the first fetch and reused for every later request.
     */
    CommandSender requester;

    @Override
    public void handleMessage(Message msg) {
        CommandMessage result = (CommandMessage) msg.obj;
        int rc = msg.arg1;

        if (rc == 0) {
            RoomListResponse res = (RoomListResponse) result.response;
            List<RoomGroup> roomGroupList = res.getGroups();
            // A null or empty group list delivers null with FINISH, so receivers cannot tell it
            // from an error by status alone.
            if (roomGroupList != null && roomGroupList.size() > 0) {
                List<RoomSummary> list = new ArrayList<RoomSummary>();
                int size = roomGroupList.size();
                for (int i = 0; i < size; i++) {
                    RoomGroup roomGroup = roomGroupList.get(i);
                    // Null or empty groups are skipped: groups holding 2, 0 and 3 rooms give 5
                    // summaries in group order.
                    if (roomGroup.rooms == null || roomGroup.rooms.size() <= 0) {
                        continue;
                    }
                    int roomEntrySize = roomGroup.rooms.size();
                    for (int j = 0; j < roomEntrySize; j++) {
                        RoomItem roomItem = roomGroup.rooms.get(j);
                        // Every summary gets the fixed value 2 as its third argument.
                        RoomSummary summary = new RoomSummary(roomItem.roomId,
                                roomItem.showName, 2, roomItem.picUrl, roomItem.status);
                        list.add(summary);
                    }
                }
                setDataAndNotify(list, STATUS.FINISH);
            } else {
                setDataAndNotify(null, STATUS.FINISH);
            }

            return;
        }

        setDataAndNotify(result.error, STATUS.INIT);
    }

    @Override
    protected void fetchData(Object param) {
        if (requester == null) {
            requester = new CommandSender(this);
        }

        CommandMessage reqMsg = new CommandMessage();
        reqMsg.command = 87;
        requester.send(reqMsg);
    }

    @Override
    protected boolean isDataValid(Object param) {
        return false;
    }
}
