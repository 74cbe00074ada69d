package com.mellario.pay.sdk.normal.zimon.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the pay plug-in's order signer: it joins the order fields as key=value pairs with
 * '&' (reserved fields only when asked to be shown) and signs nothing.
 */
public class SkyPaySignerInfo {
    private final Map<String, String> fields = new LinkedHashMap<String, String>();
    private String merchantPasswd;

    public void setMerchantPasswd(final String merchantPasswd) {
        this.merchantPasswd = merchantPasswd;
    }

    public void setMerchantId(final String value) {
        fields.put("merchantId", value);
    }

    public void setAppId(final String value) {
        fields.put("appId", value);
    }

    public void setAppName(final String value) {
        fields.put("appName", value);
    }

    public void setAppVersion(final String value) {
        fields.put("appVersion", value);
    }

    public void setPayType(final String value) {
        fields.put("payType", value);
    }

    public void setPrice(final String value) {
        fields.put("price", value);
    }

    public void setOrderId(final String value) {
        fields.put("orderId", value);
    }

    public void setNotifyAddress(final String value) {
        fields.put("notifyAddress", value);
    }

    public void setReserved1(final String value, final boolean shown) {
        putReserved("reserved1", value, shown);
    }

    public void setReserved2(final String value, final boolean shown) {
        putReserved("reserved2", value, shown);
    }

    public void setReserved3(final String value, final boolean shown) {
        putReserved("reserved3", value, shown);
    }

    private void putReserved(final String key, final String value, final boolean shown) {
        if (shown) {
            fields.put(key, value);
        } else {
            fields.remove(key);
        }
    }

    public String getOrderString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
