package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to UserDetailRequest, for the user id set with setPendingId.
 */
public class UserDetailResponse extends SimpleResponse {
    private static int pendingId;

    /**
     * The id the next answer is for, set by ApiClient before the request goes out.
     */
    public static void setPendingId(int id) {
        pendingId = id;
    }

    public static int getPendingId() {
        return pendingId;
    }
}
