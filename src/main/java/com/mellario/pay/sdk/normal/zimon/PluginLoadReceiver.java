package com.mellario.pay.sdk.normal.zimon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Waits for the plug-in's load broadcast, then starts the plug-in's Application once and stops
 * listening.
 */
class PluginLoadReceiver extends BroadcastReceiver {
    private final EpsApplication application;

    PluginLoadReceiver(final EpsApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        application.appContext.unregisterReceiver(this);
        EpsApplication.clearLoadReceiver(application);
        EpsApplication.startPluginApplication(application);
    }
}
