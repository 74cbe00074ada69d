package com.solrilix.network.httpclient.api;

public class GiftBatchParams {
    public int targetId;
}
