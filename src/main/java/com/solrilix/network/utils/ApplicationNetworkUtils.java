package com.solrilix.network.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

/**
 * Holds what the network layer needs from the application: its context (set by HApplication
 * through init), the device id and the version code sent with requests.
 */
public class ApplicationNetworkUtils {
    private static Context context;
    private static Object appInfo;
    private static Object settings;

    /**
     * appInfo and settings are the application's AppInfo and SettingsManager, kept for later
     * readers.
     */
    public static void init(Context ctx, Object info, Object settingsManager) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appInfo = info;
        settings = settingsManager;
    }

    public static Context getContext() {
        return context;
    }

    public static Object getAppInfo() {
        return appInfo;
    }

    public static Object getSettings() {
        return settings;
    }

    /**
     * The platform's ANDROID_ID, or "" before init.
     */
    public static String getDeviceId() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The package's version code, or 0 before init or when it cannot be read.
     */
    public static int getVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
