package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.SimpleResponse;

public class RoomPasswordResponse extends SimpleResponse {
    /**
     * Static, like PriceResponse.pendingPrice: the id of the last request sent, -1 before any.
     */
    private static int pendingId = -1;

    public static void setPendingId(final int id) {
        pendingId = id;
    }

    public static int getPendingId() {
        return pendingId;
    }
}
