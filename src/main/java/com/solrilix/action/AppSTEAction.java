package com.solrilix.action;

import android.app.Activity;
import android.content.Context;

import com.solrilix.log.Logger;
import com.solrilix.manager.AppDownloadManager;

import java.util.EnumMap;

/**
 * Downloads and installs the apps the client recommends (the in-app pop, the app list, the AILE
 * app), with a listener per kind of recommendation, and logs the app's start, exit and each
 * recommended app the user picked.
 */
public class AppSTEAction {
    public enum STE_TYPE {
        TYPE_APP_INNER_POP, TYPE_APP_LIST, TYPE_APP_AILE
    }

    private static final String TAG = "AppSTEAction";

    private final Context context;
    private final EnumMap<STE_TYPE, ActionListener> listeners = new EnumMap<STE_TYPE, ActionListener>(STE_TYPE.class);
    private ActionCallback3 callback;
    private boolean running = false;

    public AppSTEAction(final Context context) {
        this.context = context;
    }

    public static void onAppStart(final Context context) {
        Logger.log(TAG, "app start");
    }

    public static void onAppExit(final Context context) {
        Logger.log(TAG, "app exit");
    }

    /**
     * Logs a recommended app the user picked.
     */
    public static void report(final Context context, final int appId, final String packageName) {
        Logger.log(TAG, "app " + appId + " " + packageName);
    }

    public void register(final STE_TYPE type, final ActionListener listener) {
        listeners.put(type, listener);
    }

    public void setListener(final STE_TYPE type, final ActionListener listener) {
        register(type, listener);
    }

    public void setCallback(final ActionCallback3 callback) {
        this.callback = callback;
    }

    /**
     * Downloads (or installs, when already downloaded) the recommended app from the url.
     */
    public void start(final Activity activity, final int appId, final String url, final STE_TYPE type) {
        DownloadInfo app = new DownloadInfo();
        app.appId = appId;
        app.downloadUrl = url;
        app.packageName = String.valueOf(appId);
        running = true;
        report(activity, appId, app.packageName);
        AppDownloadManager.getInstance().installOrDownload(app, null, true);
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }
}
