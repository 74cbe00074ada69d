package com.solrilix.base.log;

/** The one debug flag of the app; release builds keep it off. */
public final class DebugConfig {
    public static final boolean DEBUG = false;

    private DebugConfig() {
    }
}
