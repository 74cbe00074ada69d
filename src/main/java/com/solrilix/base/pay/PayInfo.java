package com.solrilix.base.pay;

/**
 * An order query for the SDK facade: price in cents, channel id, goods code, user id and source
 * type (0 registration, 1 user).
 */
public class PayInfo {
    public int price;
    public String channelId;
    public String goodsId;
    public String goodsName;
    public int userId;
    public int sourceType;
    public int roomId;
    public String extra;

    public PayInfo(final int price, final String channelId, final String goodsId, final int userId, final int sourceType) {
        this.price = price;
        this.channelId = channelId;
        this.goodsId = goodsId;
        this.goodsName = goodsId;
        this.userId = userId;
        this.sourceType = sourceType;
    }

    public void setRoomId(final int roomId) {
        this.roomId = roomId;
    }

    /**
     * The amount in yuan; a non-positive price stays as it is.
     */
    public int getAmount() {
        return price > 0 ? price / 100 : price;
    }
}
