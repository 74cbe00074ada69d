package com.iflytek.msc.log;

import com.solrilix.log.Logger;

/** The speech sessions' log, written through the app's Logger under one tag. */
public class DebugLog {
    private static final String TAG = "MscSpeech";

    public static void debug(String msg) {
        Logger.debug(TAG, msg);
    }

    public static void error(String msg) {
        Logger.error(TAG, msg);
    }
}
