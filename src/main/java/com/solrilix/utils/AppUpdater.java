/*
 * Drives an update component that is reached only through reflection. The proxy class name is
 * built once at class load from the package prefix plus a decrypted suffix, and one shared static
 * instance is created lazily the first time availability is checked. Both start methods first
 * check availability and report result code 2 to the listener when no instance exists. Otherwise
 * they hand the activity, the listener and an optional channel id to setUpdateListener, then call
 * forceUpdate or update with the activity.
 */
package com.solrilix.utils;

import android.app.Activity;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.base.update.UpdateListener;
import com.solrilix.data.AppInfo;
import com.protect.str.StringDecryptor;

public class AppUpdater {
    private static Object proxyInstance;
    private static final String proxyClassName;

    static {
        try {
            // Any failure while building the name is rethrown from the static initializer, so the
            // class then fails to load.
            proxyClassName = getVersionName() + StringDecryptor.decrypt("6351198986e0148017a8aea246ac0cf450ad80bf9e990b9c72f42d25d4465e30", "57c249bb-8168-42a2-b47a-bf15849d7399");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String getVersionName() {
        return Utils.getPackagePrefix();
    }

    public static void startForcedUpdate(Activity activity, UpdateListener listener) {
        if (!isAvailable()) {
            if (listener != null) {
                listener.onUpdateResult(2);
            }
            return;
        }

        // Only the forced path clears the previous listener first, by calling setUpdateListener
        // with a null activity and a null listener.
        clearUpdateListener();

        Object[] listenerArgs = new Object[3];
        listenerArgs[0] = activity;
        listenerArgs[1] = listener;
        // The third argument is the channel id only when channels are enabled; otherwise null is
        // passed explicitly.
        if (AppInfoInitUtil.isChannelEnabled()) {
            listenerArgs[2] = AppInfo.getChannelId(activity);
        } else {
            listenerArgs[2] = null;
        }

        ReflectUtil.invoke(proxyClassName, proxyInstance, "setUpdateListener", listenerArgs);

        Object[] updateArgs = new Object[1];
        updateArgs[0] = activity;
        ReflectUtil.invoke(proxyClassName, proxyInstance, "forceUpdate", updateArgs);
    }

    public static void startUpdate(Activity activity, UpdateListener listener) {
        if (!isAvailable()) {
            if (listener != null) {
                listener.onUpdateResult(2);
            }
            return;
        }

        Object[] args = new Object[3];
        args[0] = activity;
        args[1] = listener;
        if (AppInfoInitUtil.isChannelEnabled()) {
            args[2] = AppInfo.getChannelId(activity);
        } else {
            args[2] = null;
        }

        ReflectUtil.invoke(proxyClassName, proxyInstance, "setUpdateListener", args);

        Object[] updateArgs = new Object[1];
        updateArgs[0] = activity;
        ReflectUtil.invoke(proxyClassName, proxyInstance, "update", updateArgs);
    }

    /**
     * Each call retries creation while the instance is still null, so a failed creation is
     * attempted again on the next call.
     */
    public static boolean isAvailable() {
        if (proxyInstance == null) {
            initProxy();
        }
        return proxyInstance != null;
    }

    public static void clearUpdateListener() {
        try {
            if (isAvailable()) {
                Object[] args = new Object[3];
                // Only the third slot is filled; the activity and listener slots stay null.
                args[2] = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
                ReflectUtil.invoke(proxyClassName, proxyInstance, "setUpdateListener", args);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static void initProxy() {
        if (proxyInstance == null) {
            proxyInstance = ReflectUtil.createInstance(proxyClassName, null, null);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
