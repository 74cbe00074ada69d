package com.solrilix.utils.messages;

/**
 * The GiftSendRequest of a gift sent from the room screen.
 */
public class GiftRequest extends GiftSendRequest {
    /** The paid order and the payer of a gift bought with money (LegacySuperBagAction.startGiftPay). */
    public String orderId;
    public int userId;
}
