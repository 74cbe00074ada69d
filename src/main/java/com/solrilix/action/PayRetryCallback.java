/*
 * Answer to the retry prompt that PayListener shows for products 051 and 056: both answers report
 * failure, with the saved status code for yes and -48 for no.
 */
package com.solrilix.action;

class PayRetryCallback implements PayCallback {
    final PayListener listener;
    private final int code;

    PayRetryCallback(PayListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void onResult(boolean b) {
        this.onResultWithCode(b, -1);
    }

    @Override
    public void onResultWithCode(boolean b, int errorCode) {
        if (b) {
            this.listener.outer.onPayResult(false, this.code);
        } else {
            this.listener.outer.onPayResult(false, -48);
        }

    }
}
