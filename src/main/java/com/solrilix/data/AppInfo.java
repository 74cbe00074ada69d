/*
 * Gathers device, build and channel facts into the static appInfo record. init must run first: it
 * creates the record that parseChannelSuffix, setPlatform, updateScreenSize and the non-market
 * branch of getChannelId read or write, and calling any of them before init fails on a null
 * record. Channel values come from market data or manifest meta-data, the version code from
 * PackageManager and mellarioId from a bundled asset. The screen size is filled in later, the
 * first time an Activity is passed in.
 */
package com.solrilix.data;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.view.Display;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.v.HApplication;
import com.solrilix.utils.Utils;
import com.protect.str.StringDecryptor;

import java.io.IOException;
import java.io.InputStream;

public class AppInfo {
	public static AppInfoData appInfo;

	/**
	 * Packs four bytes at off into a big-endian int. Each mask removes the sign bits Java adds
	 * when it widens a negative byte, so bytes 00 00 27 10 give 10000 and FF 00 00 00 gives a
	 * negative int.
	 */
	private static int decodeInt(byte[] bytes, int off) {
		int val = (bytes[off] << 24) & 0xff000000;
		val |= (bytes[off + 1] << 16) & 0x00ff0000;
		val |= (bytes[off + 2] << 8) & 0x0000ff00;
		val |= (bytes[off + 3]) & 0x000000ff;
		return val;
	}

	/**
	 * Not used by init; if the package lookup fails it returns the app_ver string resource
	 * instead.
	 */
	public static String getVersionName(Context context) {
		String versionName = null;
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo packageInfo = pm.getPackageInfo(
					context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			versionName = packageInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			versionName = context.getString(StringResourceIds.app_ver);
		}
		return versionName;
	}

	/**
	 * Splits "name#suffix", returning the name and storing the suffix in appInfo.channelSuffix, so
	 * "abc#2" returns "abc". "a#b#c" keeps only "a" and "b". "abc#" comes back unchanged because
	 * split drops the trailing empty part.
	 */
	private static String parseChannelSuffix(String channel) {
		if (null != channel && channel.contains("#")) {
			String res[] = channel.split("#");
			if (res.length >= 2) {
				channel = "" + res[0];
				appInfo.channelSuffix = "" + res[1];
			}
		}
		return channel;
	}

	public static void init() throws Exception {
		// A new record replaces any earlier one, so running init again resets channelSuffix,
		// screenSize and platform to their defaults.
		appInfo = new AppInfoData();
		appInfo.channelCode = getChannelCode(HApplication.getInstance());
		appInfo.channel = getChannelId(HApplication.getInstance());
		appInfo.manufacturer = getManufacturer();
		appInfo.model = getModel();
		appInfo.versionCode = getVersionCode(HApplication.getInstance());
		appInfo.mellarioId = getMellarioId(HApplication.getInstance());
	}

	public static void setPlatform(int filter) {
		appInfo.platform = filter;
	}
	
	
	/**
	 * Measures only once: after screenSize leaves "0x0", for example becoming "1080x1920", later
	 * calls return early. A null activity is ignored.
	 */
	public static void updateScreenSize(Activity activity) {
		if (activity == null) {
			return;
		}
		if (!appInfo.screenSize.equals("0x0")) {
			return;
		}
		
		Display display = activity.getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		appInfo.screenSize = "" + screenWidth + "x" + screenHeight;

	}
	
	/**
	 * Sizes one read by available(). It returns null for a missing asset, an empty asset or any
	 * exception, and the stream is closed in every case.
	 */
	public static byte[] readAssetBytes(Context context, String fileName) {
		byte[] bytes = null;
		InputStream inputStream = null;
		try {
			inputStream = context.getAssets().open(fileName);
			int nLen = inputStream.available();
			if (nLen > 0) {
				bytes = new byte[nLen];
				inputStream.read(bytes);
			}
		} catch (Exception e1) {
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					
				}
			}
		}
		return bytes;
	}
	
	private static String getManufacturer() {
		String manufacturer = "";

		manufacturer = android.os.Build.MANUFACTURER;

		return manufacturer;
	}

	/**
	 * Market builds use Utils.getMarketChannel with any "#suffix" split off. Other builds use
	 * getDefaultChannel, and when that is null (any package but JR_PACKAGE_NAME) they keep
	 * appInfo.channel, which during init is still Utils.defaultChannel.
	 */
	public static String getChannelId(Context context) {
		String channel;

		if (AppInfoInitUtil.isMarketBuild()) {
			String marketChannel = Utils.getMarketChannel(context);
			channel = marketChannel;
			channel = parseChannelSuffix(channel);
		} else {
			channel = getDefaultChannel();
			if (channel == null) {
				channel = appInfo.channel;
			}
		}
		return channel;
	}

	private static String getModel() {
		String model = "";
		model = android.os.Build.MODEL;
		return model;
	}
	
	/**
	 * Defaults to 10000 when the mellario_b asset is missing or empty. An asset shorter than four
	 * bytes throws ArrayIndexOutOfBoundsException in decodeInt.
	 */
	public static String getMellarioId(Context context) {
		int mellarioId = 10000;
		byte[] bytes = readAssetBytes(context, "mellario_b");
		
		if (bytes != null) {
			// Only the first four bytes count; any later bytes in the asset are ignored.
			mellarioId = decodeInt(bytes, 0);
		}
		
		return "" + mellarioId;
	}

	/**
	 * Returns 0 when the package lookup fails.
	 */
	private static int getVersionCode(Context context) {
		int versionCode = 0;

		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo packageInfo = pm.getPackageInfo(
					context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			versionCode = packageInfo.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionCode;
	}

	/**
	 * Returns null for every package except JR_PACKAGE_NAME. That package gets its jr_channel_id
	 * meta-data value, or "jr_channel_id_default" when the value is absent or the lookup fails.
	 */
	private static String getDefaultChannel() {
		String channel = null;
		Context context = HApplication.getInstance();
		String packageName = context.getPackageName();
		if (AppInfoInitUtil.JR_PACKAGE_NAME.equals(packageName)) {
			PackageManager pm = context.getPackageManager();

			try {
				ApplicationInfo app = pm.getApplicationInfo(
						packageName, PackageManager.GET_META_DATA);
				channel = app.metaData.getString("jr_channel_id");

			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			if (channel == null) {
				channel = "jr_channel_id_default";
			}
		}

		return channel;
	}

	/**
	 * Reads an int from manifest meta-data under a decrypted key and left-pads it to three digits:
	 * 7 gives "007", 42 gives "042" and 123 gives "123". A failed package lookup leaves code at 0,
	 * giving "000".
	 */
	private static String getChannelCode(Context context) throws Exception {
		int code = 0;
		String channelCode = "";
		try {
			ApplicationInfo applicationInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			code = applicationInfo.metaData.getInt(StringDecryptor
					.decrypt("31af4c57432275df", "57c249bb-8168-42a2-b47a-bf15849d7399"));
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		if (code < 10) {
			channelCode = channelCode + "00";
		} else if (code < 100) {
			channelCode = channelCode + "0";
		}

		channelCode = channelCode + code;
		return channelCode;
	}
}
