package com.iflytek.msc.util;

import com.solrilix.log.Logger;

/** The recognizer engine calls' log, written through the app's Logger under one tag. */
public class MscLog {
    private static final String TAG = "MscIsr";

    public static void log(String msg) {
        Logger.log(TAG, msg);
    }
}
