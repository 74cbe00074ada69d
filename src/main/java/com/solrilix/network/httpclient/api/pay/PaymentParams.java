package com.solrilix.network.httpclient.api.pay;

/**
 * Carries no fields: nothing in the app fills one yet.
 */
public class PaymentParams {
}
