package com.solrilix.network.httpclient.api;

/**
 * Carries no fields: nothing in the app fills one yet.
 */
public class OrderParams {
}
