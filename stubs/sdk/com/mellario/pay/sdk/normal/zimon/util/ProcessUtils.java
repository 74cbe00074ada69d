package com.mellario.pay.sdk.normal.zimon.util;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the pay SDK's process helper: the main process is the one named after the package.
 */
public class ProcessUtils {
    public static boolean isMainProcess(final Context context) {
        String name = Application.getProcessName();
        return name == null || name.equals(context.getPackageName());
    }
}
