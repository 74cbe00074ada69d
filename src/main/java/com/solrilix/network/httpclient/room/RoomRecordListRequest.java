package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * GET point!records.action with skyId: the user's point records (RoomRecordListResponse), which
 * mark MissionManager's timed missions done.
 */
public class RoomRecordListRequest extends GetRequest {

    public RoomRecordListRequest(final int skyId) {
        super(ApiClient.apiBaseUrl + String.format("point!records.action?skyId=%d", skyId), false);
    }
}
