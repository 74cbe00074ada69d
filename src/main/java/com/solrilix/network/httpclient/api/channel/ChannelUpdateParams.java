package com.solrilix.network.httpclient.api.channel;

/**
 * Carries no fields: nothing in the app fills one yet.
 */
public class ChannelUpdateParams {
}
