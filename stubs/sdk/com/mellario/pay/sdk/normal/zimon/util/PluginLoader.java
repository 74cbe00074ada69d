package com.mellario.pay.sdk.normal.zimon.util;

import android.content.Context;

/**
 * Stand-in for the pay plug-in loader of EpsApplication/EpsActivity. No plug-in ships with the
 * app: loading does nothing and no plug-in class is found.
 */
public class PluginLoader {
    private static PluginLoader instance;

    private PluginLoader() {
    }

    public static synchronized PluginLoader getInstance(final Context context) {
        if (instance == null) {
            instance = new PluginLoader();
        }
        return instance;
    }

    public void loadPluginDCL(final String pluginPackage) {
    }

    public Class<?> loadClass(final String pluginPackage, final String className) throws ClassNotFoundException {
        throw new ClassNotFoundException(pluginPackage + className);
    }
}
