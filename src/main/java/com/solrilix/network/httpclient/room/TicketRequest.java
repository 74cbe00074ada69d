package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class TicketRequest extends GetRequest {

    public TicketRequest(final int ticketAmount, final int roomId) {
        super(buildUrl(ticketAmount, roomId), false);
    }

    public static String buildUrl(final int ticketAmount, final int roomId) {
        return ApiClient.apiBaseUrl + String.format("room!ticket.action?ticketAmount=%d&roomId=%d", ticketAmount, roomId);
    }
}
