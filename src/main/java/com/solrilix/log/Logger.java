package com.solrilix.log;

import android.util.Log;

import com.solrilix.base.log.DebugConfig;

public final class Logger {
    private Logger() {
    }

    public static void log(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void debug(final String tag, final String msg) {
        if (DebugConfig.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(final String tag, final String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(final String tag, final String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
