/*
 * Stores the app's settings, counters and timestamps with Android SharedPreferences. Most values
 * go in one private file named "mpchat"; the rest go in a per-account file named after the
 * logged-in sky id. Account-scoped methods read login_skyid through getLoginSkyId and open the
 * account file through getAccountPreferences, so they read or write nothing until saveLoginSkyId
 * has stored a positive id. Several once-a-day counters pair a count key with a timestamp key and
 * reset the count to zero when isSameDay finds the stamp on an earlier date. Dash-joined strings
 * hold lists such as online-time flag names and greeted room ids, and every write goes through
 * commit, which writes before returning.
 */
package com.solrilix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.solrilix.base.utils.TimeUtils;
import com.solrilix.struct.AuthRequest;
import com.protect.str.StringDecryptor;

import java.util.Date;

/**
 * All members are static, so there is nothing to construct. The only in-memory state is in the
 * static fields, and they start over on each process start.
 */
public class AppPrefs {
	
	/**
	 * Process-wide switch read by getEnabled and changed by setEnabled. It is never written to
	 * preferences, so it is false again after every process start.
	 */
	public static boolean enabled = false;
	
	/**
	 * Held only in memory as a public mutable static, so a change made at runtime is lost when the
	 * process restarts.
	 */
	public static int popLimit = 3;
	
	/**
	 * The key is the menu id in decimal, so menu 7 reads key "7". An id that was never disabled
	 * reads as true because of the default.
	 */
	public static boolean isEnabledForId(Context context, int menuId) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		boolean ret = preferences.getBoolean(String.valueOf(menuId), true);	
		return ret;
	}
	
	/**
	 * Writes false under the same decimal key that isEnabledForId reads. Because commit finishes
	 * before returning, an isEnabledForId call right after sees false.
	 */
	public static void disableForId(Context context, int menuId) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(String.valueOf(menuId), false);
		editor.commit();
	}
	
	// is login to day
	public static boolean isLoginToday(Context context, long curTime) {
		// A stored time of 0 means no login was saved for this account, or no account is logged
		// in, and it counts as not today. Otherwise the two instants are compared by year, month
		// and day in the device's default time zone, so 23:59 and 00:01 the next morning are
		// different days.
		long lastLogin = getLastLoginTime(context);
		if (lastLogin != 0) {
			Date last = new Date(lastLogin);
			Date cur = new Date(curTime);
			if (last.getYear() == cur.getYear() && last.getMonth() == cur.getMonth() && last.getDate() == cur.getDate()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	// get last login time
	public static long getLastLoginTime(Context context) {
		long lastLoginTime = 0;
		// last_login_time lives in the per-account file, so this returns 0 whenever getLoginSkyId
		// gives 0 and getAccountPreferences returns null.
		SharedPreferences accountPrefs = getAccountPreferences(getLoginSkyId(context), context);
		if (accountPrefs != null) {
			lastLoginTime = accountPrefs.getLong("last_login_time", 0);
		}
		return lastLoginTime;
	}

	// save last login time
	public static boolean saveLastLoginTime(Context context, long curTime) {
		boolean ret = false;
		// With no logged-in account nothing is stored and the result is false. It is true once the
		// commit has been issued.
		SharedPreferences accountPrefs = getAccountPreferences(getLoginSkyId(context), context);
		if (accountPrefs != null) {
			Editor editor = accountPrefs.edit();
			editor.putLong("last_login_time", curTime);
			editor.commit();
			ret = true;
		}
		return ret;
	}

	// reset online time
	private static void resetOnlineTimeFlags(Context context) {
		// Opening the account file first also seeds its defaults if it was never initialised. Each
		// flag from getOnlineTimeKeys is then set back to false. Those keys already exist, so
		// saveOnlineTimeFlag does not append them to the list again.
		getAccountPreferences(getLoginSkyId(context), context);
		String[] keys = getOnlineTimeKeys(context);
		if (keys != null) {
			for (int i = 0; i < keys.length; i++) {
				saveOnlineTimeFlag(context, keys[i], false);
			}
		}
	}

	// refresh login day
	public static void refreshLoginDay(Context context, long curTime) {
		// The day check must come before saveLastLoginTime; saving first would make isLoginToday
		// true and the flags would never reset. Example: last login yesterday at 22:00 and now
		// 08:00, so every online-time flag is cleared and then 08:00 is stored. A null context
		// does nothing.
		if (context != null) {
			if (!isLoginToday(context, curTime)) {
				resetOnlineTimeFlags(context);
			}
			saveLastLoginTime(context, curTime);
		}
	}

	// save online time flag
	public static boolean saveOnlineTimeFlag(Context context, String flagKey, boolean bShow) {
		boolean ret = false;
		SharedPreferences accountPrefs = getAccountPreferences(getLoginSkyId(context), context);
		if (accountPrefs != null) {
			// Each flag is stored under "online_time" plus flagKey, so flag "a" becomes key
			// "online_timea". contains is checked before the write, so the name is added to the
			// list only the first time it is saved, which keeps the list free of duplicates.
			String key = "online_time" + flagKey;
			boolean known = accountPrefs.contains(key);
			Editor editor = accountPrefs.edit();
			editor.putBoolean(key, bShow);
			editor.commit();
			if (!known) {
				appendOnlineTimeKey(context, flagKey);
			}
			ret = true;
		}
		return ret;
	}

	// is online time flag
	public static boolean isOnlineTimeFlagSet(Context context, String flagKey) {
		// Reads false for a flag never saved and when no account is logged in.
		boolean bShow = false;
		SharedPreferences accountPrefs = getAccountPreferences(getLoginSkyId(context), context);
		if (accountPrefs != null) {
			String key = "online_time" + flagKey;
			bShow = accountPrefs.getBoolean(key, false);
		}
		return bShow;
	}

	// append online time keys
	public static boolean appendOnlineTimeKey(Context context, String flagKey) {
		// Names are joined with "-", so a flag name that itself contains "-" would come back from
		// getOnlineTimeKeys as several pieces. Example: stored "a" plus flagKey "b" gives "a-b",
		// and a stored list of length zero gives just "b". With no logged-in account the result is
		// false and nothing is written.
		try {
			boolean ret = false;
			SharedPreferences accountPrefs = getAccountPreferences(getLoginSkyId(context), context);
			if (accountPrefs != null) {
				String keys = accountPrefs.getString("online_time_key", StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"));
				String state = null;
				if (keys.length() > 0) {
					state = keys + "-" + flagKey;
				} else {
					state = flagKey;
				}
				Editor editor = accountPrefs.edit();
				editor.putString("online_time_key", state);
				editor.commit();
				ret = true;
			}
			return ret;
		} catch (Throwable t) {
			// Rethrows any failure, including checked ones from StringDecryptor.decrypt, unchanged
			// and without a throws clause.
			throw sneakyThrow(t);
		}
	}

	// get all online time keys
	public static String[] getOnlineTimeKeys(Context context) {
		// Returns null, not an empty array, when the list has length zero or no account is logged
		// in, so callers must null-check as resetOnlineTimeFlags does. Example: "a-b" splits into
		// {"a", "b"}.
		try {
			String[] arrays = null;
			SharedPreferences accountPrefs = getAccountPreferences(getLoginSkyId(context), context);
			if (accountPrefs != null) {
				String keys = accountPrefs.getString("online_time_key", StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"));
				if (keys.length() > 0) {
					arrays = keys.split("-");
				}
			}
			return arrays;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// is readed message
	public static boolean isMessageRead(Context context) {
		// Defaults to true, so a fresh install reports messages as read until saveMessageRead
		// stores false.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("message_read", true);
	}

	// save message read
	public static void saveMessageRead(Context context, boolean bread) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("message_read", bread);
		editor.commit();
	}

	// get room's volume
	public static int getRoomVolume(Context context, int defaultValue) {
		// The caller's defaultValue comes back until saveRoomVolume has stored a volume.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getInt("room_volume", defaultValue);
	}

	// save room's volume
	public static void saveRoomVolume(Context context, int volume) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("room_volume", volume);
		editor.commit();
	}

	// save first share success
	public static boolean saveFirstShareSucc(Context context, boolean succ) {
		// Account-scoped: with no logged-in account nothing is stored and the result is false.
		boolean ret = false;
		SharedPreferences accountPrefs = getAccountPreferences(getLoginSkyId(context), context);
		if (accountPrefs != null) {
			Editor editor = accountPrefs.edit();
			editor.putBoolean("first_share_succ", succ);
			editor.commit();
			ret = true;
		}
		return ret;
	}

	// is first share success
	public static boolean isFirstShareSucc(Context context) {
		// getAccountPreferences seeds first_share_succ as false for a new account, so the seeded
		// value and this default agree.
		boolean succ = false;
		SharedPreferences accountPrefs = getAccountPreferences(getLoginSkyId(context), context);
		if (accountPrefs != null) {
			succ = accountPrefs.getBoolean("first_share_succ", false);
		}
		return succ;
	}

	// whether the welcome of this room has been shown
	public static boolean isWelcomeRoomShown(Context context, int roomId) {
		// The list and the id are both wrapped in dashes so only whole ids match. Example: list
		// "12-30" with roomId 2 tests "-12-30-" for "-2-" and finds nothing, while roomId 30
		// matches. A null context returns true, so the room counts as shown.
		try {
			SharedPreferences preferences = null;
			boolean ret = true;
			if (context != null) {
				preferences = context.getSharedPreferences("mpchat", 0);
				if (preferences != null) {
					String welcomes = preferences.getString("welcome_room", StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"));
					if (!("-" + welcomes + "-").contains("-" + roomId + "-")) {
						ret = false;
					} else {
						ret = true;
					}
				}
			}
			return ret;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// append show welcome room
	public static void appendWelcomeRoom(Context context, int roomId) throws Exception {
		// Appends only when isWelcomeRoomShown is false, so each id is stored at most once.
		// Example: stored "12" and roomId 30 give "12-30", and a null or length-zero list gives
		// "30". Unlike isWelcomeRoomShown, a null context throws NullPointerException here at
		// getSharedPreferences.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		String welcomes = null;
		if (!isWelcomeRoomShown(context, roomId) && preferences != null) {
			Editor editor = preferences.edit();
			welcomes = preferences.getString("welcome_room", StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"));
			if (welcomes == null || welcomes.length() == 0) {
				welcomes = roomId + "";
			} else {
				welcomes += "-" + roomId;
			}
			editor.putString("welcome_room", welcomes);
			editor.commit();
		}
	}

	// save last quit time
	public static void saveLastQuitTime(Context context, long curTime) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putLong("last_quit", curTime);
		editor.commit();
	}

	// room desktop roomid
	public static boolean isRoomDesktopEnabled(Context context, int roomId) {
		// The key is "room_desktop_roomid_" plus the id, so room 42 reads
		// "room_desktop_roomid_42". Rooms count as enabled until disableRoomDesktop writes false
		// for that id.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		String roomKey = "room_desktop_roomid_" + roomId;
		boolean ret = preferences.getBoolean(roomKey, true);
		return ret;
	}

	// disable room desktop
	public static void disableRoomDesktop(Context context, int roomId) {
		String roomKey = "room_desktop_roomid_" + roomId;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean(roomKey, false);
		editor.commit();
	}

	// is left more image
	public static boolean isLeftMoreImg(Context context) {
		// Defaults to false until saveLeftMoreImg stores a value.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("left_more_img", false);
	}

	// save left more image
	public static void saveLeftMoreImg(Context context, boolean bShow) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("left_more_img", bShow);
		editor.commit();
	}

	// save fly screen state
	public static void saveFlyScreenState(Context context, String state) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putString("fly_screen_state", state);
		editor.commit();
	}

	// get fly screen state
	public static String getFlyScreenState(Context context, String defaultValue) {
		// Returns defaultValue until saveFlyScreenState stores a string. Storing null through
		// putString removes the key, so the default comes back after that.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		String retState = preferences.getString("fly_screen_state", defaultValue);
		return retState;
	}

	/**
	 * Falls back to the result of StringDecryptor.decrypt with its fixed arguments when no sign
	 * has been saved. A decryption failure is rethrown unchecked.
	 */
	public static String getRegisterFeeSign(Context context) {
		try {
			SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
			String retState = preferences.getString("register_fee_sign", StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"));
			return retState;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static void saveRegisterFeeSign(Context context, String signStr) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putString("register_fee_sign", signStr);
		editor.commit();
	}

	// mark shortcut added
	public static void markShortcutAdded(Context context) {
		// The key is spelled "prefs_key_shortcout", and isShortcutAdded reads that exact string,
		// so the two methods must keep it identical.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("prefs_key_shortcout", true);
		editor.commit();
	}

	public static boolean isShortcutAdded(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		boolean ret = preferences.getBoolean("prefs_key_shortcout", false);
		return ret;
	}

	// save st installed
	public static void saveStInstalled(Context context, boolean installed) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("st_installed", installed);
		editor.commit();
	}

	// is st installed
	public static boolean isStInstalled(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("st_installed", false);
	}

	// save installed st package name
	public static void saveStPkgName(Context context, String pkgName) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("st_pkg_name", pkgName);
		editor.commit();
	}

	// get installed st package name
	public static String getStPkgName(Context context) {
		// Returns null until saveStPkgName has stored a name.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getString("st_pkg_name", null);
	}

	public static void savePhoneBind(Context context, String phoneStr) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("phone_bind", phoneStr);
		editor.commit();
	}

	/**
	 * Returns null until savePhoneBind has stored a value.
	 */
	public static String getPhoneBind(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getString("phone_bind", null);
	}

	// get wdjar location
	public static String getWdjarLocation(Context context, String def) {
		// def comes back whenever no location string has been stored.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		String value = preferences.getString("wdjar_location", def);
		return value;
	}

	// get wdjar location error count
	public static int getWdjarLocationErrorCount(Context context) {
		// Reads 0 until some count is stored under wdjar_location_error_count.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int count = preferences.getInt("wdjar_location_error_count", 0);
		return count;
	}

	// save location info
	public static void saveLocationInfo(Context context, String locationInfo) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putString("location_info", locationInfo);
		editor.commit();
	}

	// save get location info
	public static String getLocationInfo(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getString("location_info", null);
	}

	// get live list egg hint pop time
	public static int getLiveListEggHintPopTime(Context context) {
		// Reads 0 until a value is stored under this key.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getInt("live_list_egg_hint_pop_time", 0);
	}

	// is pop auto live list egg hint dialog
	public static boolean isLiveListEggHintPopAuto(Context context) {
		// Defaults to true, so the hint counts as auto until saveLiveListEggHintPopAuto stores
		// false.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("live_list_egg_hint_pop_auto", true);
	}

	// save the pop auto live list egg hint dialog
	public static void saveLiveListEggHintPopAuto(Context context, boolean isAuto) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("live_list_egg_hint_pop_auto", isAuto);
		editor.commit();
	}

	/**
	 * The returned 0 carries no status; the method only writes the count. getSystoolInstallNumber
	 * and recordSystoolInstall are its callers.
	 */
	private static int saveSystoolInstallNumber(Context context, int tmpCount) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		if (preferences != null) {
			editor.putInt("pop_systool_install_number", tmpCount);
			editor.commit();
		}
		return 0;
	}

	/**
	 * Also stamps app_download_pop_last_time with TimeUtils.getCurrentTime. getAppDownloadPopCount
	 * compares that stamp with today to decide whether the count is stale, so every save,
	 * including the day-change reset to 0, moves the stamp to now.
	 */
	public static void saveAppDownloadPopCount(Context context, int count) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("app_download_pop_count", count);
		editor.commit();
		AppPrefs.saveLongPref(context, "app_download_pop_last_time", TimeUtils.getCurrentTime());
	}

	public static int saveSystoolDownloadHintInfo(Context context, String info) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		if (preferences != null) {
			editor.putString("pop_systool_download_hint_info", info);
			editor.commit();
		}
		return 0;
	}

	/**
	 * Returns null until saveSystoolDownloadHintInfo has stored a string.
	 */
	public static String getSystoolDownloadHintInfo(Context context) {
		String preStr = null;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			preStr = preferences.getString("pop_systool_download_hint_info", null);
		}
		return preStr;
	}

	public static void saveDirectDownloadDelayTime(Context context, int delayTime) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("direct_download_delay_time", delayTime);
		editor.commit();
	}

	/**
	 * Reads the count through getRecommendAppShowCount, which first resets it on a new day, then
	 * stores count plus one and stamps last_check_time. Example: 4 stamped yesterday reads as 0
	 * and becomes 1. The result is false on every path.
	 */
	public static boolean recordRecommendAppShow(Context context) {
		int showCount = getRecommendAppShowCount(context);
		showCount++;
		saveRecommendAppShowCount(context, showCount);
		saveCurrentTimeAs(context, "last_check_time");
		return false;
	}

	/**
	 * Uses a strict comparison: with maxCount 3, counts 0 to 2 give true and 3 gives false. The
	 * read goes through getRecommendAppShowCount, so calling this on a new day also performs the
	 * reset.
	 */
	public static boolean isRecommendAppShowBelow(Context context, int maxCount) {
		int showCount = getRecommendAppShowCount(context);
		return showCount < maxCount;
	}

	// allowed unless the stored time is earlier today and fewer than warningTime hours ago
	private static boolean isPushTimeAllowed(Context context, String key, int warningTime) {
		// Works in whole clock hours, not elapsed time. Example with warningTime 2: stored 09:50
		// today and now 10:10 is 1 hour, so false; now 11:05 is 2 hours, so true, although only 75
		// minutes passed. A stored 0, a stamp from another day, or a stored hour later than the
		// current hour all return true.
		long prevLoginTime = getTimeValue(context, key);
		long timeNow = System.currentTimeMillis();
		if (prevLoginTime == 0) {
			return true;
		} else {
			Date prev = new Date(prevLoginTime);
			Date curr = new Date(timeNow);
			if (prev.getYear() == curr.getYear() && prev.getMonth() == curr.getMonth() && prev.getDate() == curr.getDate()) {
				if (prev.getHours() <= curr.getHours()) {
					if ((curr.getHours() - prev.getHours()) >= warningTime) {
						return true;
					} else {
						return false;
					}
				} else {
					return true;
				}
			} else {
				return true;
			}
		}
	}

	/**
	 * last_record_time is stamped only when the result is true, so the interval is measured from
	 * the last allowed record. If the stamp is from another day or was never set, it reads as 0,
	 * the 1970 epoch, so the method stamps now and returns true without the hour check.
	 */
	public static boolean checkRecordInterval(Context context, int hours) {
		boolean ret;
		if (isTodayByKey(context, "last_record_time")) {
			ret = isPushTimeAllowed(context, "last_record_time", hours);
			if (ret) {
				saveCurrentTimeAs(context, "last_record_time");
			}
		} else {
			saveCurrentTimeAs(context, "last_record_time");
			ret = true;
		}
		return ret;
	}

	/**
	 * A null context counts as not today, so callers treat the key as stale.
	 */
	private static boolean isTodayByKey(Context context, String key) {
		if (context == null) {
			return false;
		}
		long lastTime = getTimeValue(context, key);
		long curTime = System.currentTimeMillis();
		return isSameDay(context, curTime, lastTime);
	}

	/**
	 * An absent key reads 0, which isSameDay treats as the epoch date.
	 */
	private static long getTimeValue(Context context, String key) {
		long lastTime = 0;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			lastTime = preferences.getLong(key, 0);
		}
		return lastTime;
	}

	/**
	 * Stamps the current wall-clock time under whatever key is passed. checkRecordInterval and the
	 * recommend-app counter rely on it to mark their day.
	 */
	private static void saveCurrentTimeAs(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		long curTime = System.currentTimeMillis();
		if (preferences != null) {
			editor.putLong(key, curTime);
			editor.commit();
		}
	}

	/**
	 * Returns true once the stamp under last_check_systool_time is committed. isSystoolCheckToday
	 * reads that stamp back.
	 */
	private static boolean markSystoolCheckTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		long lastCheckTime = System.currentTimeMillis();
		boolean ret = false;
		if (preferences != null) {
			editor.putLong("last_check_systool_time", lastCheckTime);
			editor.commit();
			ret = true;
		}
		return ret;
	}

	private static long getLastSystoolCheckTime(Context context) {
		long lastCheckTime = 0;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			lastCheckTime = preferences.getLong("last_check_systool_time", 0);
		}
		return lastCheckTime;
	}

	/**
	 * A null context counts as not today. An unset stamp reads 0, the epoch date, so it is never
	 * today.
	 */
	private static boolean isSystoolCheckToday(Context context) {
		if (context == null) {
			return false;
		}
		long lastTime = getLastSystoolCheckTime(context);
		long curTime = System.currentTimeMillis();
		return isSameDay(context, curTime, lastTime);
	}

	/**
	 * Stamps the room guide time that isRoomGuideToday compares with now. shouldShowRoomGuide
	 * calls it only on the first check of a new day.
	 */
	private static boolean markRoomGuideTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		long lastTime = System.currentTimeMillis();
		boolean ret = false;
		if (preferences != null) {
			editor.putLong("last_room_guide_time", lastTime);
			editor.commit();
			ret = true;
		}
		return ret;
	}

	public static long getLastRoomGuideTime(Context context) {
		long lastCheckTime = 0;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			lastCheckTime = preferences.getLong("last_room_guide_time", 0);
		}
		return lastCheckTime;
	}

	/**
	 * A null context gives false. An unset stamp reads 0, the epoch date, which is never today.
	 */
	public static boolean isRoomGuideToday(Context context) {
		if (context == null) {
			return false;
		}
		long lastTime = getLastRoomGuideTime(context);
		long curTime = System.currentTimeMillis();
		return isSameDay(context, curTime, lastTime);
	}

	/**
	 * A plain read with no day reset. shouldShowRoomGuide does the reset before it reads this
	 * value.
	 */
	public static int getTodayRoomGuideNumber(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int number = 0;
		if (preferences != null) {
			number = preferences.getInt("today_room_guide_number", number);
		}
		return number;
	}

	public static void saveTodayRoomGuideNumber(Context context, int tmpCount) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("today_room_guide_number", tmpCount);
		editor.commit();
	}

	/**
	 * Opens the file but ignores it and returns 1 in every case, so shouldShowRoomGuide allows one
	 * showing per day.
	 */
	public static int getRoomGuideLimit(Context context) {
		context.getSharedPreferences("mpchat", 0);
		int limit = 1;
		return limit;
	}

	/**
	 * On the first check of a new day it zeroes the count and stamps the time, so todayNumber
	 * starts at 0; otherwise it reads the stored count. With a limit of 1 the answer stays true
	 * until a caller stores a count of 1 or more through saveTodayRoomGuideNumber, because this
	 * method never increments the count.
	 */
	public static boolean shouldShowRoomGuide(Context context) {
		boolean bShow = false;
		int todayNumber = 0;
		if (!isRoomGuideToday(context)) {
			saveTodayRoomGuideNumber(context, todayNumber);
			markRoomGuideTime(context);
		} else {
			todayNumber = getTodayRoomGuideNumber(context);
		}
		int limit = getRoomGuideLimit(context);
		if (todayNumber < limit) {
			bShow = true;
		}
		return bShow;
	}

	/**
	 * When no stamp exists the default is timeNow, so the check counts as the same day and the
	 * stored count, 0 by default, is returned. On a new day it saves 0, which also restamps the
	 * time, and returns 0. Example: count 2 stamped yesterday reads 0, while count 2 stamped
	 * earlier today reads 2.
	 */
	public static int getAppDownloadPopCount(Context context) {
		long timeNow = TimeUtils.getCurrentTime();
		boolean bSameDay = isSameDay(context, timeNow, getLongPref(context, "app_download_pop_last_time", timeNow));
		if (!bSameDay) {
			saveAppDownloadPopCount(context, 0);
			return 0;
		} else {
			SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
			int ret = preferences.getInt("app_download_pop_count", 0);
			return ret;
		}
	}

	/**
	 * Goes through getAppDownloadPopCount first, so a count from an earlier day restarts at 0
	 * before the add; yesterday's 3 becomes 1. The save then restamps the time.
	 */
	public static void incrementAppDownloadPopCount(Context context) {
		int appDownloadPopCount = getAppDownloadPopCount(context);
		appDownloadPopCount++;
		saveAppDownloadPopCount(context, appDownloadPopCount);
	}

	/**
	 * The caller's time comes back as the default when push_tmp_time_count was never stored.
	 */
	public static long getPushTmpTimeCount(Context context, long time) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		long tmpTime = preferences.getLong("push_tmp_time_count", time);
		return tmpTime;
	}

	/**
	 * Generic writer into "mpchat" under any key name, including names the typed methods here use.
	 * If a key already holds a value of another type, typed getters such as getInt throw
	 * ClassCastException for it.
	 */
	public static void saveLongPref(Context context, String type, long value) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		android.content.SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(type, value);
		editor.commit();
	}

	/**
	 * defaultValue comes back only when the key is absent; a key holding another type throws
	 * ClassCastException instead.
	 */
	public static long getLongPref(Context context, String type, long defaultValue) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		long value = preferences.getLong(type, defaultValue);
		return value;
	}

	// save push request time
	public static void savePushRequestTime(Context context, long curTime) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putLong("push_request_t", curTime);
		editor.commit();
	}

	// get push request time
	public static long getPushRequestTime(Context context) {
		// Reads 0 until savePushRequestTime has stored a time.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		long prevLoginTime = preferences.getLong("push_request_t", 0);
		return prevLoginTime;
	}

	/**
	 * A read failure, such as a non-long value under the key, is swallowed and reads as 0.
	 */
	public static long getLastPushActiveSucc(Context context) {
		long lastTime = 0;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		try {
			lastTime = preferences.getLong("last_push_active_succ", 0);
		} catch (Exception e) {
		}
		return lastTime;
	}

	public static void saveLastPushActiveSucc(Context context, long curTime) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putLong("last_push_active_succ", curTime);
		editor.commit();
	}

	/**
	 * The delay and the last_push_t stamp go into one editor and one commit, so they are written
	 * together.
	 */
	public static void savePushDelayTime(Context context, int delay) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("push_delay_time", delay);
		editor.putLong("last_push_t", TimeUtils.getCurrentTime());
		editor.commit();
	}

	public static int getIntPref(Context context, String type, int defaultValue) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int value = preferences.getInt(type, defaultValue);
		return value;
	}

	public static void saveIntPref(Context context, String type, int value) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		android.content.SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(type, value);
		editor.commit();
	}

	/**
	 * Only reads a stored flag and computes no time difference. The boxed Boolean is unboxed on
	 * return.
	 */
	public static boolean getPushTimeOverTwoHours(Context context, boolean defaultValue) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Boolean value = preferences.getBoolean("push_time_is_over_2_hours", defaultValue);
		return value;
	}

	public static void saveAppInnerPop(Context context, int showHours) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("app_inner_pop", showHours);
		editor.commit();
	}

	/**
	 * Saturates instead of overflowing. Values below Integer.MAX_VALUE - 100 go up by one, and
	 * anything at or above stays where it is. Example: MAX_VALUE - 101 becomes MAX_VALUE - 100 and
	 * then stays there on later calls. An absent key starts at 0 and becomes 1.
	 */
	public static void incrementIntPref(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int currentValue = preferences.getInt(key, 0);
		if (currentValue < (Integer.MAX_VALUE - 100)) {
			currentValue++;
		}
		Editor editor = preferences.edit();
		editor.putInt(key, currentValue);
		editor.commit();
	}

	public static void saveAppInternalDownloadStepCount(Context context, int showHours) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("app_internal_downalod_step_count", showHours);
		editor.commit();
	}

	/**
	 * defaultValue comes back until saveAppInternalDownloadStepCount has stored a count under that
	 * exact key string.
	 */
	public static int getAppInternalDownloadStepCount(Context context, int defaultValue) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getInt("app_internal_downalod_step_count", defaultValue);
	}

	public static void saveIsChangeNick(Context context, boolean isChangeNick) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("is_change_nick", isChangeNick);
		editor.commit();
	}

	public static void saveIsShow(Context context, boolean isShow) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("is_show", isShow);
		editor.commit();
	}

	public static void saveActiveLogSuccTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putLong("active_log_succ", System.currentTimeMillis());
		editor.commit();
	}

	/**
	 * An absent stamp reads 0, the epoch instant, whose date is never today, so this is false
	 * until saveActiveLogSuccTime runs.
	 */
	public static boolean isActiveLogSuccToday(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return isSameDay(context, System.currentTimeMillis(), preferences.getLong("active_log_succ", 0));
	}

	public static void saveUeRoomHintShowTimes(Context context, int times) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("ue_room_hint_show_times", times);
		editor.commit();
	}

	/**
	 * Reads 0 until saveUeRoomHintShowTimes stores a count.
	 */
	public static int getUeRoomHintShowTimes(Context context) {
		int ret = 0;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		ret = preferences.getInt("ue_room_hint_show_times", 0);
		return ret;
	}

	public static void markAppDown(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("app_down", 10);
		editor.commit();
	}

	/**
	 * True until markFirstActiveLogDone writes false. The key ends in an underscore, and both
	 * methods use that exact string.
	 */
	public static boolean isFirstActiveLog(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("first_active_log_", true);
	}

	public static void markFirstActiveLogDone(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("first_active_log_", false);
		editor.commit();
	}

	public static void saveVersion(Context context, int version) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("version", version);
		editor.commit();
	}

	/**
	 * This id selects the per-account file for every account-scoped method. A null context stores
	 * nothing and returns false. Storing 0 or a negative id makes getAccountPreferences return
	 * null, so account-scoped methods stop reading and writing.
	 */
	public static boolean saveLoginSkyId(Context context, long skyId) {
		boolean ret = false;
		if (context != null) {
			SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
			Editor editor = preferences.edit();
			editor.putLong("login_skyid", skyId);
			editor.commit();
			ret = true;
		}
		return ret;
	}

	// get login sky id
	public static long getLoginSkyId(Context context) {
		// Returns 0 for a null context, an absent key, or a read failure such as a non-long value
		// under login_skyid. 0 is the value getAccountPreferences rejects.
		long skyId = 0;
		if (context != null) {
			SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
			try {
				skyId = preferences.getLong("login_skyid", 0);
			} catch (Exception e) {
			}
		}
		return skyId;
	}

	public static boolean getEnabled() {
		return enabled;
	}
	
	/**
	 * Changes only the in-memory field; nothing is written to preferences.
	 */
	public static void setEnabled(boolean enable) {
		enabled = enable;
	}

	/**
	 * Generic boolean read from "mpchat". getBoolean and isBindRoomChecked delegate here.
	 */
	public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		boolean value = preferences.getBoolean(key, defaultValue);
		return value;
	}
	
	public static void saveBooleanPref(Context context, String key, boolean value) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		android.content.SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	// the marquee guider may show up to five times, the other guides once
	public static boolean shouldShowGuide(Context context, String key) {
		// The marquee key holds an int counter while every other guide key holds a boolean, and
		// markGuideShown writes the same types. A key must therefore stay with these two methods,
		// or a typed read throws ClassCastException. Example: marquee shown 4 times gives true and
		// 5 gives false. A null key throws NullPointerException from equals.
		boolean bShow = false;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (key.equals("show_marquee_guider")) {
			if (preferences.getInt(key, 0) < 5) {
				bShow = true;
			}
		} else {
			bShow = preferences.getBoolean(key, true);
		}
		return bShow;
	}

	/**
	 * For the marquee key the counter is read, increased by one with no cap, and written back. Any
	 * other key is set to false, so the next shouldShowGuide call returns false for it.
	 */
	public static void markGuideShown(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		if (key.equals("show_marquee_guider")) {
			editor.putInt(key, preferences.getInt(key, 0) + 1);
		} else {
			editor.putBoolean(key, false);
		}
		editor.commit();
	}

	/**
	 * Returns null unless skyId is positive and context is non-null. The file is named with the id
	 * in decimal, so id 1001 opens file "1001". The first open writes account_inited as true along
	 * with defaults for first_share_succ, shower_online_notify and online_time_key; later opens
	 * skip that step because account_inited is already true. An exception is swallowed, and
	 * whatever preferences object was obtained before it is still returned.
	 */
	public static SharedPreferences getAccountPreferences(long skyId, Context context) {
		SharedPreferences preferences = null;
		if (skyId > 0 && context != null) {
			try {
				preferences = context.getSharedPreferences(Long.toString(skyId), 0);
				if (!preferences.getBoolean("account_inited", false)) {
					Editor editor = preferences.edit();
					editor.putBoolean("account_inited", true);
					editor.putBoolean("first_share_succ", false);
					editor.putBoolean("shower_online_notify", false);
					editor.putString("online_time_key", StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"));
					editor.commit();
				}
			} catch (Exception e) {
			}
		}
		return preferences;
	}

	public static void saveShowerOnlineStatus(Context mContext, int accountId, int flag) {
		final SharedPreferences p = mContext.getSharedPreferences("mpchat", 0);
		Editor editor = p.edit();
		editor.putInt("shower_online_status_" + accountId, flag);
		editor.commit();
	}

	/**
	 * An absent status reads 1, not 0. The initial 0 is kept only when preferences is null.
	 */
	public static int getShowerOnlineStatus(Context mContext, int accountId) {
		int showerOnlineFlag = 0;
		SharedPreferences preferences = mContext.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			showerOnlineFlag = preferences.getInt("shower_online_status_" + accountId, 1);
		}
		return showerOnlineFlag;
	}

	/**
	 * Both branches pass this editor with a null context, and savePassword only opens a file
	 * through the context when its editor argument is null. savePassword commits the shared editor
	 * itself, then login_type is added and committed again. Only the non-secure branch stores the
	 * account name under "usr". A null account throws NullPointerException.
	 */
	public static void saveLoginInfo(Context context, AuthRequest account, boolean bSecure, int type) {
		SharedPreferences.Editor editor = context.getSharedPreferences("mpchat", 0).edit();
		if (bSecure) {
			savePassword(null, editor, account.password);
		} else {
			editor.putString("usr", account.account);
			savePassword(null, editor, account.password);
		}
		editor.putInt("login_type", type);
		editor.commit();
	}

	/**
	 * bShow is only the default returned when pay_dialog_is_showed was never stored; it is not
	 * written.
	 */
	public static boolean isPayDialogShown(Context context, boolean bShow) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("pay_dialog_is_showed", bShow);
	}

	public static void savePayDialogShown(Context context, boolean bShow) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("pay_dialog_is_showed", bShow);
		editor.commit();
	}

	/**
	 * True until markRoomGiftClicked writes false.
	 */
	public static boolean isRoomGiftFirstClick(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("room_gift_first_click", true);
	}

	public static void markRoomGiftClicked(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("room_gift_first_click", false);
		editor.commit();
	}

	public static void saveLastPopDownloadApkInfo(Context context, String info) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putString("last_pop_download_apk_info", info);
		editor.commit();
	}

	/**
	 * Falls back to the result of StringDecryptor.decrypt with its fixed arguments; a failure
	 * there is rethrown unchecked.
	 */
	public static String getLastPopDownloadApkInfo(Context context) {
		try {
			SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
			return preferences.getString("last_pop_download_apk_info", StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Goes through getSystoolInstallNumber, which resets the count and stamps the check time on a
	 * new day, then stores count plus one and stamps again. The result is false on every path.
	 * Example: 2 from yesterday becomes 1 today.
	 */
	public static boolean recordSystoolInstall(Context context) {
		int showCount = getSystoolInstallNumber(context);
		showCount++;
		saveSystoolInstallNumber(context, showCount);
		markSystoolCheckTime(context);
		return false;
	}

	/**
	 * Reading performs the daily reset: on a new day it writes 0 and stamps
	 * last_check_systool_time. The first read of a day therefore moves the stamp even when nothing
	 * is recorded after it.
	 */
	private static int getSystoolInstallNumber(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int number = 0;
		boolean result = isSystoolCheckToday(context);
		if (preferences != null) {
			if (result) {
				number = preferences.getInt("pop_systool_install_number", 0);
			} else {
				saveSystoolInstallNumber(context, number);
				markSystoolCheckTime(context);
			}
		}
		return number;
	}

	/**
	 * context is not used. curTime 0 always gives false. lastTime 0 is the epoch instant and
	 * compares as a 1970 date, so unset stamps read as a different day. Dates are compared by
	 * year, month and day in the default time zone, so 00:00 and 23:59 on one date match, while
	 * two minutes spanning midnight do not.
	 */
	public static boolean isSameDay(Context context, long curTime, long lastTime) {
		boolean bSameDay = false;
		if (curTime == 0) {
			bSameDay = false;
		} else {
			Date prev = new Date(lastTime);
			Date curr = new Date(curTime);
			if (prev.getYear() == curr.getYear() && prev.getMonth() == curr.getMonth() && prev.getDate() == curr.getDate()) {
				bSameDay = true;
			} else {
				bSameDay = false;
			}
		}
		return bSameDay;
	}

	/**
	 * Stamps last_pop_active_time, which isActivePopToday compares with now. Both
	 * shouldShowActivePop and recordActivePopShown call it.
	 */
	private static boolean markLastPopActiveTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		long lastTime = System.currentTimeMillis();
		boolean ret = false;
		if (preferences != null) {
			editor.putLong("last_pop_active_time", lastTime);
			editor.commit();
			ret = true;
		}
		return ret;
	}

	public static long getLastPopActiveTime(Context context) {
		long lastCheckTime = 0;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			lastCheckTime = preferences.getLong("last_pop_active_time", 0);
		}
		return lastCheckTime;
	}

	public static int getTodayPopActiveNumber(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int number = 0;
		if (preferences != null) {
			number = preferences.getInt("today_pop_active_number", number);
		}
		return number;
	}

	public static void saveTodayPopActiveNumber(Context context, int tmpCount) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("today_pop_active_number", tmpCount);
		editor.commit();
	}

	public static boolean isActivePopToday(Context context) {
		if (context == null) {
			return false;
		}
		long lastPopActiveTime = getLastPopActiveTime(context);
		long curTime = System.currentTimeMillis();
		return isSameDay(context, curTime, lastPopActiveTime);
	}

	/**
	 * Defaults to 0, so shouldShowActivePop returns false until saveTodayPopActiveNumberLimit
	 * stores a positive limit.
	 */
	public static int getTodayPopActiveNumberLimit(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int limit = 0;
		if (preferences != null) {
			limit = preferences.getInt("today_pop_active_number_limit", 0);
		}
		return limit;
	}

	public static void saveTodayPopActiveNumberLimit(Context context, int tmpCount) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("today_pop_active_number_limit", tmpCount);
		editor.commit();
	}

	/**
	 * Uses the same daily pattern as shouldShowRoomGuide, but with a stored limit. Example with
	 * limit 3: count 2 stored today gives true and count 3 gives false. Any count from yesterday
	 * is reset to 0, which with limit 3 gives true.
	 */
	public static boolean shouldShowActivePop(Context context) {
		boolean bShow = false;
		int todayNumber = 0;
		if (!isActivePopToday(context)) {
			saveTodayPopActiveNumber(context, todayNumber);
			markLastPopActiveTime(context);
		} else {
			todayNumber = getTodayPopActiveNumber(context);
		}
		int numberlimit = getTodayPopActiveNumberLimit(context);
		if (todayNumber < numberlimit) {
			bShow = true;
		}
		return bShow;
	}

	/**
	 * Does no day reset of its own; it adds one to the stored count and restamps.
	 * shouldShowActivePop must therefore run first on a new day, or yesterday's count carries
	 * over. Example: yesterday's 3 with no prior check becomes 4, stamped today.
	 */
	public static void recordActivePopShown(Context context) {
		int showCount = getTodayPopActiveNumber(context);
		showCount++;
		saveTodayPopActiveNumber(context, showCount);
		markLastPopActiveTime(context);
	}

	public static void saveAppPopCount(Context context, int count) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("app_pop_count", count);
		editor.commit();
	}

	public static int getAppPopCount(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getInt("app_pop_count", 0);
	}

	/**
	 * Defaults to true until savePaySecure stores false.
	 */
	public static boolean isPaySecure(Context context) {
		return context.getSharedPreferences("mpchat", 0).getBoolean("isPaySecure", true);
	}

	public static void savePaySecure(Context context, boolean isPaySecure) {
		SharedPreferences.Editor editor = context.getSharedPreferences("mpchat", 0).edit();
		editor.putBoolean("isPaySecure", isPaySecure);
		editor.commit();
	}
	
	public static void saveDefaultTab(Context context, int tabIndex){
		SharedPreferences.Editor editor = context.getSharedPreferences("mpchat", 0).edit();
		editor.putInt("defaultTab", tabIndex);
		editor.commit();
	}

	public static String getStringPref(Context context, String type, String defaultValue) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		String value = preferences.getString(type, defaultValue);
		return value;
	}

	public static void saveStringPref(Context context, String type, String value) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		android.content.SharedPreferences.Editor editor = preferences.edit();
		editor.putString(type, value);
		editor.commit();
	}
	
	/**
	 * The time, stamped with TimeUtils.getCurrentTime, and the days go into one commit, so
	 * getLastSlbTime and getLastSlbDays read values from the same call.
	 */
	public static boolean saveSlbTimeAndDays(Context context, int days) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		long lastTime = TimeUtils.getCurrentTime();
		boolean ret = false;
		if (preferences != null) {
			editor.putLong("last_slb_time", lastTime);
			editor.putInt("last_slb_days", days);
			editor.commit();
			ret = true;
		}
		return ret;
	}

	public static long getLastSlbTime(Context context) {
		long lastCheckTime = 0;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			lastCheckTime = preferences.getLong("last_slb_time", 0);
		}
		return lastCheckTime;
	}
	
	public static int getLastSlbDays(Context context) {
		int days = 0;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			days = preferences.getInt("last_slb_days", 0);
		}
		return days;
	}

	public static int getIntPrefDefault(Context context, String type) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int value = preferences.getInt(type, 0);
		return value;
	}
	
	/**
	 * tabIndex only picks the counter key, so tab 2 uses tab_focus_index_2. The stored value is
	 * that tab's count, read through getTabFocusIndex and incremented with no cap.
	 */
	public static void incrementTabFocusIndex(Context context, int tabIndex){
		int index = getTabFocusIndex(context, tabIndex);
		index++;
		SharedPreferences.Editor editor =   context.getSharedPreferences("mpchat", 0).edit();
		editor.putInt("tab_focus_index_" + tabIndex, index);
		editor.commit();
	}
	
	/**
	 * Reads 0 for a tab whose counter was never incremented.
	 */
	public static int getTabFocusIndex(Context context, int tabIndex){
		return context.getSharedPreferences("mpchat", 0).getInt("tab_focus_index_" + tabIndex, 0);
	}

	/**
	 * Saves the login password to local storage, encrypted unless it is empty.
	 * @param context
	 * @param e
	 * @param password
	 */
	public static void savePassword(Context context, SharedPreferences.Editor e,
			String password)
	{
		try {
			// 局部变量，用来保存文件编辑对象
			Editor editor = e;
			// context is needed only when e is null. saveLoginInfo passes its own editor together
			// with a null context.
			if (e == null)
				editor = context.getSharedPreferences("mpchat", 0).edit();
			
			// A password equal to the result of StringDecryptor.decrypt with the fixed arguments
			// is stored as that value, and isSecure is left untouched. Any other password goes
			// through PasswordCipher.encrypt with the fixed string key, and isSecure is set to
			// true. A null password throws NullPointerException from equals, which is rethrown.
			if (password.equals(StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
				editor.putString("pwd", StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"));
				editor.commit();
			} else {
				try {
					String pwd = PasswordCipher.encrypt("changeme", password);
					editor.putString("pwd", pwd);
					editor.putBoolean("isSecure", true);
				} catch (Exception ex) {
					// If encryption throws, the error is printed and commit still runs. It writes
					// whatever else is pending on the editor, but neither pwd nor isSecure.
					ex.printStackTrace();
				}
				editor.commit();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Mirrors savePassword. The stored value is decrypted with the same fixed key only when it
	 * differs from the decrypt constant and isSecure is true. Otherwise it is returned as stored,
	 * which includes the default when no pwd was ever saved.
	 */
	public static String getSavedPassword(SharedPreferences preferences) throws Exception {
		String pwd = preferences.getString("pwd", StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399"));
		boolean isSecure = preferences.getBoolean("isSecure", false);
		String decryptPwd = pwd;
		if (!pwd.equals(StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399")) && isSecure) {
			decryptPwd = PasswordCipher.decrypt("changeme", pwd);
		}
		return decryptPwd;
	}
	
	public static boolean isRoomGuidePayIt(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("is_room_guide_pay_it", false);
	}
	
	public static void markRoomGuidePayIt(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("is_room_guide_pay_it", true);
		editor.commit();
	}

	public static boolean isRoomGiftSendSucced(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("room_send_gfit_succed", false);
	}

	public static void markRoomSendGiftSucced(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("room_send_gfit_succed", true);
		editor.commit();
	}
	
	/**
	 * Reads 0 until saveAppLoginTime stamps the current time.
	 */
	public static long getAppLoginTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			return preferences.getLong("app_login_time", 0);
		} else {
			return 0;
		}
	}
	
	public static void saveAppLoginTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putLong("app_login_time", System.currentTimeMillis());
		editor.commit();
	}
	
	/**
	 * Reads 0 until saveAppWakeupTimes stores a count.
	 */
	public static int getAppWakeupTimes(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			return preferences.getInt("app_wakeup_times", 0);
		} else {
			return 0;
		}
	}
	
	public static void saveAppWakeupTimes(Context context, int times) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putInt("app_wakeup_times", times);
		editor.commit();
	}
	
	public static boolean isRoomTaskStay30s(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		return preferences.getBoolean("room_task_stay_30s", false);
	}
	
	public static void markRoomTaskStay30s(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		editor.putBoolean("room_task_stay_30s", true);
		editor.commit();
	}
	
	/**
	 * On a day other than the stored gift-pack stamp it writes 0 and returns 0, but it does not
	 * restamp; only markGiftPackTime moves the stamp. Counts therefore build up within a day only
	 * after markGiftPackTime has run that day, and before that each call reads 0.
	 */
	public static int getGiftPackCount(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int count = 0;
		boolean isToday = isGiftPackToday(context);
		if (preferences != null) {
			if (isToday) {
				count = preferences.getInt("show_room_online_giftpack_count", 0);
			} else {
				saveGiftPackCount(context, count);
			}
		}
		return count;
	}
	
	/**
	 * Stores count plus one after the possible reset, and the result is false on every path.
	 * Example: with no stamp from today, each call resets the count and then writes 1.
	 */
	public static boolean incrementGiftPackCount(Context context) {
		int giftPackCount = getGiftPackCount(context);
		giftPackCount++;
		saveGiftPackCount(context, giftPackCount);
		return false;
	}
	
	/**
	 * The returned 0 carries no status; only the write matters.
	 */
	private static int saveGiftPackCount(Context context, int giftPackCount) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		if (preferences != null) {
			editor.putInt("show_room_online_giftpack_count", giftPackCount);
			editor.commit();
		}
		return 0;
	}
	
	/**
	 * A null context gives false. An unset stamp reads 0, the epoch date, which is never today.
	 */
	public static boolean isGiftPackToday(Context context) {
		if (context == null) {
			return false;
		}
		long lastTime = getGiftPackLastTime(context);
		long curTime = System.currentTimeMillis();
		return isSameDay(context, curTime, lastTime);
	}
	
	private static long getGiftPackLastTime(Context context) {
		long lastCheckTime = 0;
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		if (preferences != null) {
			lastCheckTime = preferences.getLong("show_room_online_giftpack_lasttime", 0);
		}
		return lastCheckTime;
	}

	/**
	 * The only method here that moves the gift-pack stamp. getGiftPackCount relies on it to mark
	 * the current day.
	 */
	public static boolean markGiftPackTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		SharedPreferences.Editor editor = preferences.edit();
		long lastCheckTime = System.currentTimeMillis();
		boolean ret = false;
		if (preferences != null) {
			editor.putLong("show_room_online_giftpack_lasttime", lastCheckTime);
			editor.commit();
			ret = true;
		}
		return ret;
	}
	
	/**
	 * On a new day it writes 0 and stamps last_check_time. Otherwise it reads the count under
	 * "recomment_app_show_count", the exact key saveRecommendAppShowCount writes.
	 */
	private static int getRecommendAppShowCount(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		int showCount = 0;
		boolean result = isTodayByKey(context, "last_check_time");
		if (preferences != null) {
			if (result) {
				showCount = preferences.getInt("recomment_app_show_count", 0);
			} else {
				saveRecommendAppShowCount(context, showCount);
				saveCurrentTimeAs(context, "last_check_time");
			}
		}
		return showCount;
	}
	
	private static int saveRecommendAppShowCount(Context context, int showCount) {
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		Editor editor = preferences.edit();
		if (preferences != null) {
			editor.putInt("recomment_app_show_count", showCount);
			editor.commit();
		}
		return 0;
	}

	/** A count kept in the "mpchat" prefs (0 when never counted). */
	public static int getCount(Context context, String key) {
		return context.getSharedPreferences("mpchat", 0).getInt(key, 0);
	}

	/** Adds one to a count kept in the "mpchat" prefs. */
	public static void updateCount(Context context, String key) {
		// Has no cap, unlike incrementIntPref: a stored Integer.MAX_VALUE plus one wraps to
		// Integer.MIN_VALUE through Java int overflow. An absent key starts at 0 and becomes 1.
		SharedPreferences preferences = context.getSharedPreferences("mpchat", 0);
		preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).commit();
	}

	/**
	 * Has the same effect as saveBooleanPref, written as one chained call.
	 */
	public static void putBoolean(Context context, String key, boolean value) {
		context.getSharedPreferences("mpchat", 0).edit().putBoolean(key, value).commit();
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so no throws clause is needed. The
		// cast is erased, and the original Throwable, checked or not, is thrown unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
		// treats that branch as ending; the method never returns normally.
		throw (T) thrown;
	}

	// --- names the screens call these preferences under ---

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		// Same result as getBooleanPref with the same default.
		return getBooleanPref(context, key, defaultValue);
	}

	/**
	 * Delegates to shouldShowGuide, so "show_marquee_guider" is allowed up to five times and any
	 * other key only until markShown.
	 */
	public static boolean isFirstShow(Context context, String key) {
		return shouldShowGuide(context, key);
	}

	public static void markShown(Context context, String key) {
		markGuideShown(context, key);
	}

	public static void markRoomGuidePayShown(Context context) {
		markRoomGuidePayIt(context);
	}

	/** The room guide's thanks message was answered; isBindRoomChecked reads it. */
	public static void markRoomGuideHandled(Context context) {
		saveBooleanPref(context, "room_guide_handled", true);
	}

	public static boolean isBindRoomChecked(Context context) {
		return getBooleanPref(context, "room_guide_handled", false);
	}

	/**
	 * Adds one to the tab_focus_index_ counter for tabIndex; tabIndex picks the key and is not
	 * itself stored.
	 */
	public static void saveTabFocusIndex(Context context, int tabIndex) {
		incrementTabFocusIndex(context, tabIndex);
	}

	/**
	 * Same dash-wrapped whole-id check as isWelcomeRoomShown, including true for a null context.
	 */
	public static boolean hasRoomGreeted(Context context, int roomId) {
		return isWelcomeRoomShown(context, roomId);
	}

	/**
	 * appendWelcomeRoom declares Exception, and it is rethrown unchecked so callers need no try
	 * block.
	 */
	public static void setRoomGreeted(Context context, int roomId) {
		try {
			appendWelcomeRoom(context, roomId);
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Defaults to false until setSecretShown stores true.
	 */
	public static boolean isSecretShown(Context context) {
		return getBooleanPref(context, "secret_shown", false);
	}

	public static void setSecretShown(Context context, boolean shown) {
		saveBooleanPref(context, "secret_shown", shown);
	}

	/** Set when the room screen was closed by its result. */
	private static boolean roomClosed = false;

	/**
	 * Sets only the in-memory field, not a preference, so it is false again after the process
	 * restarts.
	 */
	public static void setRoomClosed(boolean closed) {
		roomClosed = closed;
	}
}
