package com.mellario.pay.sdk.normal.zimon.util;

import android.content.Context;

/**
 * Stand-in for the pay SDK's environment set-up: there is no plug-in environment to prepare.
 */
public class EnvInitializer {
    private static final EnvInitializer INSTANCE = new EnvInitializer();

    public static EnvInitializer getInstance() {
        return INSTANCE;
    }

    public void init(final Context context) {
    }
}
