package com.solrilix.base.log;

import com.solrilix.log.Logger;

public final class AppLog {
    private AppLog() {
    }

    public static void log(final String tag, final String msg) {
        Logger.log(tag, msg);
    }

    public static void debug(final String tag, final String msg) {
        Logger.debug(tag, msg);
    }

    public static void info(final String tag, final String msg) {
        Logger.info(tag, msg);
    }

    public static void warn(final String tag, final String msg) {
        Logger.error(tag, msg);
    }
}
