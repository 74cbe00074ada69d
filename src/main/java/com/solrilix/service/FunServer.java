package com.solrilix.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solrilix.utils.ActiveLogSender;

/**
 * The app's background service, started with the application: it keeps the process around for
 * the push notices and reports the push active log (once a day, see ActiveLogSender).
 */
public class FunServer extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ActiveLogSender.sendPushLog();
        return START_STICKY;
    }
}
