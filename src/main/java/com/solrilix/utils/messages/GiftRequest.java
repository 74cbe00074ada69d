package com.solrilix.utils.messages;

import com.solrilix.network.httpclient.request.gift.GiftPropRequest;

/**
 * The GiftSendRequest of a gift sent from the room screen: the gift send (sendRequest) or prop
 * (propRequest) with its unit price, pay type (1 points, 2 prop) and message.
 */
public class GiftRequest extends GiftSendRequest {
    /** The paid order and the payer of a gift bought with money (LegacySuperBagAction.startGiftPay). */
    public String orderId;
    public int userId;
    public com.solrilix.network.httpclient.request.gift.GiftSendRequest sendRequest;
    public GiftPropRequest propRequest;
    public int price;
    public int payType;
    public String message;
}
