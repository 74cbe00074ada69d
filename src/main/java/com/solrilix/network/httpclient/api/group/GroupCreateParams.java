package com.solrilix.network.httpclient.api.group;

/**
 * Carries no fields: nothing in the app fills one yet.
 */
public class GroupCreateParams {
}
