package com.solrilix.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.solrilix.network.utils.ApplicationNetworkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Device, network and package helpers shared by the app.
 */
public class Utils {

    /** Carrier of the SIM card; RoomManager sends the ordinal to the server. */
    public enum SIM_TYPE {
        MOBILE, UNICOM, TELECON, UN_KNOW
    }

    /** Channel used when the package names none. */
    public static final String defaultChannel = "000";

    /** Cores times top clock (MHz) a device needs to count as fast (one 1 GHz core). */
    public static final int minCpuScore = 1000;

    private static final String MARKET_CHANNEL_KEY = "UMENG_CHANNEL";
    private static final String APP_KEY = "QQ_APPID";

    private static int cpuScore = -1;

    /** Package prefix that the reflectively loaded modules' class names are appended to. */
    public static String getBasePackage() {
        return "com.solrilix.";
    }

    public static String getPackagePrefix() {
        return getBasePackage();
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * -1 when there is no connected network, else the ConnectivityManager type of the active
     * network (0 mobile, 1 wifi, ...).
     */
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            if (info == null || !info.isConnected()) {
                return -1;
            }
            return info.getType();
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        return getNetworkType(context) != -1;
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    /** The app's device id (see DeviceIdProvider), "" when it cannot be had. */
    public static String getDeviceId(Context context) {
        try {
            String id = DeviceIdProvider.getDeviceId(context);
            return id != null ? id : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMacAddress(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm != null ? wm.getConnectionInfo() : null;
            String mac = info != null ? info.getMacAddress() : null;
            return mac != null ? mac : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSimSerialNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String serial = tm != null ? tm.getSimSerialNumber() : null;
            return serial != null ? serial : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Carrier from the SIM's operator code (MCC 460 + MNC). */
    public static SIM_TYPE getSimType(Context context) {
        String op = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            op = tm != null ? tm.getSimOperator() : null;
        } catch (Exception e) {
            op = null;
        }
        if (op == null) {
            return SIM_TYPE.UN_KNOW;
        }
        if (op.equals("46000") || op.equals("46002") || op.equals("46007")) {
            return SIM_TYPE.MOBILE;
        }
        if (op.equals("46001") || op.equals("46006")) {
            return SIM_TYPE.UNICOM;
        }
        if (op.equals("46003") || op.equals("46005") || op.equals("46011")) {
            return SIM_TYPE.TELECON;
        }
        return SIM_TYPE.UN_KNOW;
    }

    /** The account name saved at the last login ("usr"), or null. */
    public static String getUserName(Context context) {
        return context.getSharedPreferences("mpchat", 0).getString("usr", null);
    }

    /** First line of the account file, or null when it is missing or unreadable. */
    public static String readAccount(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            return reader.readLine();
        } catch (Exception e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /** The market channel named in the package's meta-data, or defaultChannel. */
    public static String getMarketChannel(Context context) {
        Object value = getMetaData(context, MARKET_CHANNEL_KEY);
        return value != null ? value.toString() : defaultChannel;
    }

    /** The QQ login app id named in the package's meta-data, or null. */
    public static String getAppKey() {
        Object value = getMetaData(ApplicationNetworkUtils.getContext(), APP_KEY);
        return value != null ? value.toString() : null;
    }

    private static Object getMetaData(Context context, String key) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta != null ? meta.get(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Number of cores times the top clock in MHz; computed once. */
    public static int getCpuScore() {
        if (cpuScore < 0) {
            int cores = Runtime.getRuntime().availableProcessors();
            int mhz = 0;
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
                mhz = Integer.parseInt(reader.readLine().trim()) / 1000;
            } catch (Exception e) {
                mhz = 0;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                    }
                }
            }
            cpuScore = cores * mhz;
        }
        return cpuScore;
    }
}
