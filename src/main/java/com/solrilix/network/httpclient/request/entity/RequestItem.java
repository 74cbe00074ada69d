package com.solrilix.network.httpclient.request.entity;

/**
 * A queued HTTP notification: its key (the URL), the index it was sent with and its value.
 */
public class RequestItem {
    private final String key;
    private final int index;
    private final int value;

    public RequestItem(final String key, final int index, final int value) {
        this.key = key;
        this.index = index;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getIndex() {
        return index;
    }

    public int getValue() {
        return value;
    }
}
