/*
 * Collects client identity values once at construction and serializes them with PacketBuilder into
 * tagged fields, which SocketClient appends to outgoing packets. The stored values are not
 * refreshed, so later network or build changes are not reflected.
 */
package com.solrilix.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.solrilix.data.AppInfo;

public class ClientInfo
{
    private final int networkType, appId, pingInterval, fixedValue, versionCode;
    private final String osVersion, cpuAbi;
    
	public ClientInfo(final Context context) {
		this.appId = 3001;
        this.pingInterval = 20;
        this.fixedValue = this.defaultValue();
        this.networkType = this.getNetworkType(context);
        this.osVersion = Build.VERSION.RELEASE;
        this.cpuAbi = Build.CPU_ABI;
        this.versionCode = parseBuildNumber();
	}
	
	/**
	 * Returns 2 on Wi-Fi and 1 otherwise, including when there is no active network at all.
	 */
	private int getNetworkType(final Context context) {
		final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		final int defaultNetworkType = 1;
		final int wifiNetworkType = 2;
		if (activeNetworkInfo == null || activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
			return defaultNetworkType;
		}
		return wifiNetworkType;
	}
	
	/**
	 * Reads the app's version code through its decimal string form; any exception while parsing
	 * yields 0.
	 */
	public static int parseBuildNumber() {
		String build = String.valueOf(AppInfo.appInfo.versionCode);
		if (null != build) {
			for (int i = 0; i < build.length()
					&& build.substring(i, i + 1) .equals("0"); i++) {
			}
		}
		int buildNumber = 0;
		try {
			buildNumber = Integer.valueOf(build.substring(0));
		} catch (Exception e) {

		}

		return buildNumber;
	}
	
	private int defaultValue() {
	    return -1;
	}
	
	/**
	 * Each field becomes a tag, a 2-byte length and the value, in the order written here. Tag 202
	 * is left out while fixedValue is -1, the value defaultValue returns. pingInterval (20) goes
	 * out as one byte and appId (3001) as a 4-byte int.
	 */
	public byte[] toBytes() {
        final PacketBuilder builder = new PacketBuilder();
        builder.addInt(200, this.appId);
        builder.addByte(201, this.pingInterval);
        if (this.fixedValue != -1) {
            builder.addByte(202, this.fixedValue);
        }
        builder.addByte(203, this.networkType);
        builder.addString(209, this.osVersion);
        builder.addString(210, this.cpuAbi);
        builder.addInt(204, this.versionCode);
        return builder.toBytes();
    }

}
