package com.solrilix.network.paylog;

import java.util.ArrayList;
import java.util.List;

/**
 * One pay log line: the pay url, channel kind, status text, step (5 started, 2 paid, 3 failed),
 * product code, the extra fields (channel, order), the last status code, result type and amount.
 */
public class PayLogRequest {
    public final String url;
    public final int channelKind;
    public final String statusText;
    public final int step;
    public final String productCode;
    public final Object extra;
    private final List<String> fields = new ArrayList<String>();
    private String status;
    private int resultType;
    private int amount;

    public PayLogRequest(final String url, final int channelKind, final String statusText, final int step,
            final String productCode, final Object extra) {
        this.url = url;
        this.channelKind = channelKind;
        this.statusText = statusText;
        this.step = step;
        this.productCode = productCode;
        this.extra = extra;
    }

    public void addField(final String field) {
        fields.add(field);
    }

    public List<String> getFields() {
        return fields;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setResultType(final int resultType) {
        this.resultType = resultType;
    }

    public int getResultType() {
        return resultType;
    }

    public void setAmount(final int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return step + "|" + productCode + "|" + channelKind + "|" + statusText + "|" + status + "|" + resultType
                + "|" + amount + "|" + fields + "|" + url;
    }
}
