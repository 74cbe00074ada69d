package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.api.profile.ProfileResponse;

/**
 * The answer to UserDetailRequest, for the user id set with setPendingId: the user's account, as
 * ProfileResponse.
 */
public class UserDetailResponse extends ProfileResponse {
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
