package com.solrilix.network.httpclient.api.live;

/**
 * Carries no fields: nothing in the app fills one yet.
 */
public class LiveSettingParams {
}
