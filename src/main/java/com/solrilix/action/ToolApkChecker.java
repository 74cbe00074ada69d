package com.solrilix.action;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Whether an app is installed on the device, and at which version.
 */
public class ToolApkChecker {
    private static PackageInfo find(final Context context, final String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(final Context context, final String packageName) {
        return find(context, packageName) != null;
    }

    /**
     * Installed with at least the given version code.
     */
    public static boolean isPackageAtLeastVersion(final Context context, final String packageName, final int versionCode) {
        PackageInfo info = find(context, packageName);
        return info != null && info.versionCode >= versionCode;
    }
}
