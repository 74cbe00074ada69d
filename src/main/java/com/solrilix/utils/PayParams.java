package com.solrilix.utils;

import android.content.Context;

/**
 * What the pay channels are started with: the application context and the app's channel id
 * (set up by AppInfoInitUtil.postInit).
 */
public class PayParams {
    public Context context;
    public String channelId;
}
