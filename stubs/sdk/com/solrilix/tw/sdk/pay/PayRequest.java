package com.solrilix.tw.sdk.pay;

/**
 * Stand-in for the pay request of the third-party pay SDK that SdkHelper uses: it only holds the
 * values the app sets.
 */
public class PayRequest {
    private String goodsName;
    private String goodsId;
    private String price;
    private String amount;
    private String city;
    private String extra;
    private String cpParams;

    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsId(final String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setExtra(final String extra) {
        this.extra = extra;
    }

    public void setCpParams(final String cpParams) {
        this.cpParams = cpParams;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getExtra() {
        return extra;
    }
}
