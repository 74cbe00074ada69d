package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.protocol.response.ContactInfoResponse;

/**
 * The answer to a room ticket (a room unlocked with coins): the coins left as clientId.
 */
public class TicketResponse extends ContactInfoResponse {
}
