package com.solrilix.utils;

/**
 * A pay plug-in's result message: '&'-joined key=value pairs, msg_code (100 = paid), pay_status
 * (the confirm code, 100 when the payment is confirmed), pay_price (cents) and error_code.
 * A missing or unreadable number reads as -1 (error_code, pay_status, msg_code) or 0 (pay_price).
 */
public class PayMsgUtils {
    public static final int CODE_SUCCESS = 100;

    private int resultCode = -1;
    private int confirmCode = -1;
    private int price = 0;
    private int errorCode = -1;

    public PayMsgUtils(final String msg) {
        if (msg == null) {
            return;
        }
        for (String pair : msg.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            int value = parse(pair.substring(eq + 1).trim());
            if ("msg_code".equals(key)) {
                resultCode = value;
            } else if ("pay_status".equals(key)) {
                confirmCode = value;
            } else if ("pay_price".equals(key)) {
                price = value < 0 ? 0 : value;
            } else if ("error_code".equals(key)) {
                errorCode = value;
            }
        }
    }

    private static int parse(final String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getConfirmCode() {
        return confirmCode;
    }

    public int getPrice() {
        return price;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return resultCode == CODE_SUCCESS;
    }
}
