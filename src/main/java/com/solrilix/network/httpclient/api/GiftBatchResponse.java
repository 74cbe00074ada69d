package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The envelope answer to a batch gift; remembers whom the gifts went to.
 */
public class GiftBatchResponse extends SimpleResponse {
    private int targetId;

    public void setTargetId(final int targetId) {
        this.targetId = targetId;
    }

    public int getTargetId() {
        return targetId;
    }
}
