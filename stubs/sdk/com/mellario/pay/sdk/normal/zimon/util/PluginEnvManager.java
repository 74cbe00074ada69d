package com.mellario.pay.sdk.normal.zimon.util;

import android.content.Context;

/**
 * Stand-in for the pay SDK's plug-in environment manager: no plug-in runs, nothing to manage.
 */
public class PluginEnvManager {
    private static final PluginEnvManager INSTANCE = new PluginEnvManager();

    public static PluginEnvManager getInstance() {
        return INSTANCE;
    }

    public void init(final Context context) {
    }
}
