package com.solrilix.base.pay;

/**
 * One order of LegacySuperBagAction: product code, price in cents, channel, user and the
 * order id, pay url and notify url that the server hands back (reply 96).
 */
public class PayOrder {
    /** Pay url of an order that needs no server order. */
    private static final String DEFAULT_PAY_URL = "0";

    public String channelCode;
    public int channelKind = 1;
    public String productCode;
    public int price;
    public int flag;
    public String version;
    public int userId;
    public String configValue;
    public String nickName;
    public String channelId;
    public String orderId;
    public String payUrl;
    public String productName;
    public String orderHint;
    public String notifyUrl;
    public String displayName;
    public boolean specialProduct;
    /** Set by no caller: orders go the third-party way and carry no account. */
    public boolean appPay;
    public int payMethodType;
    private String roomId;
    private String extraAmount;
    private String deviceId;
    private String payInfo;

    public static String getDefaultPayUrl() {
        return DEFAULT_PAY_URL;
    }

    /**
     * True when the order's channel pays without the server's order (a one-step channel other
     * than the wallet); such an order carries on with the default url when the server refuses.
     */
    public static boolean usesDefaultUrl(final PayOrder order) {
        return order.channelKind == 1 && !"32000".equals(order.channelCode);
    }

    public void setRoomId(final int roomId) {
        this.roomId = String.valueOf(roomId);
    }

    public String getRoomId() {
        return roomId;
    }

    public void setExtraAmount(final String extraAmount) {
        this.extraAmount = extraAmount;
    }

    public String getExtraAmount() {
        return extraAmount;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setPayInfo(final String payInfo) {
        this.payInfo = payInfo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    /**
     * The order in one line for the pay log: product|price|room|extra|user.
     */
    public String getOrderInfo() {
        return productCode + "|" + price + "|" + roomId + "|" + extraAmount + "|" + userId;
    }
}
