package com.solrilix.network.httpclient.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET orderSong!freeze.action with userId, roomId, amount and count: holds the price of a song
 * order from the user's balance until the order is made or unfrozen.
 */
public class FreezeRequest extends GetRequest {

    public FreezeRequest(int userId, int roomId, int amount, int count) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "orderSong!freeze.action", "userId", userId, "roomId", roomId,
                "amount", amount, "count", count), false);
    }
}
