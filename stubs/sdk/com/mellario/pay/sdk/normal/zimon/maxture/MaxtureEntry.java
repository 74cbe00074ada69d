package com.mellario.pay.sdk.normal.zimon.maxture;

import android.content.Context;

/**
 * Stand-in for the pay SDK's router entry that EpsApplication asks for a fixed pay class. No fixed
 * pay class is configured, so EpsApplication goes on to its plug-in path.
 */
public class MaxtureEntry {
    private static final MaxtureEntry INSTANCE = new MaxtureEntry();

    public static MaxtureEntry getInstance() {
        return INSTANCE;
    }

    public void initMaxturePayEnv(final Context context) {
    }

    public String getEnvPayCls() {
        return null;
    }
}
