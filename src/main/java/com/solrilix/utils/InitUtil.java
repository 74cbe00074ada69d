package com.solrilix.utils;

import com.solrilix.app.common.AppResManager;
import com.solrilix.cache.HttpInfoCache;
import com.solrilix.data.AppInfo;
import com.solrilix.data.DataInit;
import com.solrilix.manager.PayTypeSelector;
import com.solrilix.v.HApplication;

/**
 * The application's start-up steps after AppInfo is filled: initBase readies the HTTP info cache
 * and the data module; initExtra loads the pay SDK lists and the app's resource settings.
 */
public class InitUtil {

    public static void initBase() {
        HttpInfoCache.init();
        HApplication app = HApplication.getInstance();
        DataInit.init(app, AppInfo.getChannelId(app));
    }

    public static void initExtra() {
        PayTypeSelector.init();
        new AppResManager().initRes();
    }
}
