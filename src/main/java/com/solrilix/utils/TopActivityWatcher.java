package com.solrilix.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.solrilix.log.Logger;

/**
 * Follows whether an activity of the named class is the one in front, from start() to stop(),
 * and logs when it goes behind another screen or comes back.
 */
public class TopActivityWatcher implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "TopActivityWatcher";
    private final Application application;
    private final String className;
    private boolean onTop = false;

    public TopActivityWatcher(Activity activity, String className) {
        this.application = activity.getApplication();
        this.className = className;
    }

    public void start() {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void stop() {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        boolean top = activity.getClass().getName().equals(className);
        if (top != onTop) {
            onTop = top;
            Logger.debug(TAG, className + (top ? " in front" : " behind " + activity.getClass().getName()));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.getClass().getName().equals(className) && onTop) {
            onTop = false;
            Logger.debug(TAG, className + " left the front");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
