package com.solrilix.network.request;

/**
 * A request that manager.RequestManager sends over the command channel (351, 371); the manager
 * fills in the user.
 */
public class NetRequest {
    private int userId;

    public void setUserId(final int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
