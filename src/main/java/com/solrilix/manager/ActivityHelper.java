/*
 * Process-wide singleton holding screen-level state: a few settings read from the "mpchat"
 * preferences and written back through AppPrefs, lists and ids that screens hand over through
 * setters, and an AppSTEAction for in-app pop and app-list events. init must run before
 * getSteAction returns anything; it sends a startup command, registers with DataCenter and starts
 * context and profile data requests. There are two context observers: contextObserver is made in
 * the constructor, while contextDataObserver is made only on the first requestContextData call,
 * and each unregister method works on its own one. getVisibleDownloadInfos rotates through
 * uninstalled apps using a step saved in preferences, and getOrCreateId falls back to an
 * hour-based random id.
 */
package com.solrilix.manager;

import com.solrilix.network.httpclient.room.PushInfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.action.ActionCallback3;
import com.solrilix.action.ActionListener;
import com.solrilix.action.AppSTEAction;
import com.solrilix.action.DownloadInfo;
import com.solrilix.action.ToolApkChecker;
import com.solrilix.base.utils.TimeUtils;
import com.solrilix.data.AppInfo;
import com.solrilix.data.ContextDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.data.ProfileDataObserver;
import com.solrilix.network.httpclient.api.model.RoomMessage;
import com.solrilix.network.httpclient.api.tag.TagInfo;
import com.solrilix.network.httpclient.room.PayItem;
import com.solrilix.network.httpclient.room.RoomTag;
import com.solrilix.network.httpclient.room.SeatInfo;
import com.solrilix.network.httpclient.room.VoteInfo;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.RequestDispatcher;

import java.util.ArrayList;

public class ActivityHelper {

	/**
	 * Set once under the class lock in getInstance and never cleared in this class.
	 */
	private static ActivityHelper instance = null;

	private ArrayList<String> names = null;
	/**
	 * Created lazily by requestContextData, so unregisterContextObserver does nothing until that
	 * method has run.
	 */
	private ContextDataObserver contextDataObserver = null;
	private int defaultTab = -1;
	private boolean flagOne = false;

	private boolean changeNick = false;
	private final ActionListener actionListener = new ActivityHelperListener(this);
	private boolean isShow = true;
	private int maxShowCount = 3;
	private boolean canShow = true;
	private final Context context;
	/**
	 * Separate from contextDataObserver: loadContextData and unregisterObserver use this one, so a
	 * callback must be removed through the method matching the observer it was added to.
	 */
	private final ContextDataObserver contextObserver;
	private final ProfileDataObserver profileObserver;

	/**
	 * Set by every setState call and never reset, so isRechargePending can only become true after
	 * some state has been set.
	 */
	private boolean stateChanged = false;
	private int popCount = -1;
	private int pendingRoomId = -1;
	private int lastIndex = -1;
	private boolean busy = false;
	private VoteInfo voteInfo = null;
	private ArrayList<RoomMessage> roomMessages = null;
	private ArrayList<RoomTag> infoList = null;
	private ArrayList<SeatInfo> itemList = new ArrayList<>();
	private int count = 0;
	private int offset = 0;
	private ArrayList<TagInfo> tags = null;
	private boolean ready = false;
	private boolean loaded = false;
	private AppSTEAction steAction = null;
	private ArrayList<DownloadInfo> downloadInfos = new ArrayList<>();
	/**
	 * A value at or below zero makes getOrCreateId build a random id instead.
	 */
	private int randomBase = -1;

	private ArrayList<PayItem> payItems;

	private int state = 0;

	/**
	 * Keeps the application context from AppInfoInitUtil and reads the stored settings at once, so
	 * the getters return saved values from the first call.
	 */
	private ActivityHelper(Context context) {
		this.context = AppInfoInitUtil.getAppContext();
		this.contextObserver = new ContextDataObserver();
		this.profileObserver = new ProfileDataObserver();
		loadPreferences();
	}

	/**
	 * Locks on the class for every call, so two threads asking at the same time get the same
	 * instance.
	 */
	public static ActivityHelper getInstance(Context context) {
		synchronized (ActivityHelper.class) {
			if (instance == null) {
				instance = new ActivityHelper(context);
			}
			return instance;
		}
	}

	/**
	 * Compares the stored "app_down" count with the fixed limit of 100: a count of 99 gives false,
	 * and 100 or more gives true. The singleton is created here if none exists yet.
	 */
	public static boolean isDownloadLimitReached() {
		int downloadCount = AppPrefs.getIntPrefDefault(AppInfoInitUtil.getAppContext(), "app_down");
		ActivityHelper helper = getInstance(AppInfoInitUtil.getAppContext());
		return downloadCount >= helper.getDownloadLimit();
	}

	/**
	 * Mode 0 is private access; missing keys fall back to tab -1, shown true and nickname change
	 * false.
	 */
	private void loadPreferences() {
		SharedPreferences prefs = context.getSharedPreferences("mpchat", 0);
		defaultTab = prefs.getInt("defaultTab", -1);
		isShow = prefs.getBoolean("is_show", true);
		changeNick = prefs.getBoolean("is_change_nick", false);
	}

	public VoteInfo getVoteInfo() { return voteInfo; }
	public void setPopCount(int count) { popCount = count; }
	public void unregisterContextObserver(DataCallback callback) {
		if (contextDataObserver != null) contextDataObserver.unregisterObserver(callback);
	}
	public void loadContextData(DataCallback callback, boolean flag) {
		contextObserver.tryRequest(callback, context, flag);
	}

	/**
	 * A null list keeps the current voteInfo; otherwise it is cleared and set to the first entry
	 * whose trimmed state is "1", staying null when no entry matches.
	 */
	public void setVoteInfoFromList(ArrayList<VoteInfo> list) {
		if (list != null) {
			voteInfo = null;
			for (VoteInfo info : list) {
				if (info.state.trim().equals("1")) {
					voteInfo = info;
					break;
				}
			}
		}
	}

	public void setBusy(boolean flag) { busy = flag; }
	/**
	 * Creates contextDataObserver on first use, then asks it for data; init calls this with no
	 * callback.
	 */
	public void requestContextData(boolean flag, DataCallback callback) {
		if (contextDataObserver == null) contextDataObserver = new ContextDataObserver();
		contextDataObserver.tryRequest(callback, context, flag);
	}

	public RoomTag getFirstInfo() {
		return (infoList != null && infoList.size() > 0) ? infoList.get(0) : null;
	}

	public void setPendingRoomId(int id) { pendingRoomId = id; }
	public void unregisterObserver(DataCallback callback) { contextObserver.unregisterObserver(callback); }
	public void setRoomMessages(ArrayList<RoomMessage> list) { roomMessages = list; }
	public void setCanShow(boolean flag) { canShow = flag; }
	public void setLastIndex(int index) { lastIndex = index; }
	public void setInfoList(ArrayList<RoomTag> list) { infoList = list; }
	/**
	 * setChangeNick, setIsShow and setDefaultTab also write the value through AppPrefs, while the
	 * other setters change only the field.
	 */
	public void setChangeNick(boolean flag) { changeNick = flag; AppPrefs.saveIsChangeNick(context, flag); }
	public boolean isBusy() { return busy; }
	public int getPopCount() { return popCount; }
	public void setCount(int count) { this.count = count; }
	public void setItemList(ArrayList<SeatInfo> list) { itemList = list; }
	public void setFlagOne(boolean flag) { flagOne = flag; }
	public int getPendingRoomId() { return pendingRoomId; }
	public void setOffset(int offset) { this.offset = offset; }
	public void setPayItems(ArrayList<PayItem> list) { payItems = list; }
	public void setIsShow(boolean flag) { isShow = flag; AppPrefs.saveIsShow(context, flag); }
	public int getLastIndex() { return lastIndex; }
	/**
	 * Linear search returning the first item with the id, or null when no list has been set or
	 * nothing matches.
	 */
	public PayItem findPayItem(int id) {
		if (payItems != null) {
			for (PayItem item : payItems) {
				if (item.id == id) return item;
			}
		}
		return null;
	}

	public void setNames(ArrayList<String> list) { names = list; }
	public int getCount() { return count; }
	/**
	 * Also raises stateChanged, which isRechargePending reads together with isValidState.
	 */
	public void setState(int s) { state = s; stateChanged = true; }
	public void setTags(ArrayList<TagInfo> list) { tags = list; }
	public int getOffset() { return offset; }
	public void setDefaultTab(int tab) { defaultTab = tab; AppPrefs.saveDefaultTab(context, tab); }
	public void setRandomBase(int base) { randomBase = base; }

	/**
	 * Channel "026" accepts only state 2, and every other channel accepts only state 1; for
	 * example, state 1 on channel "026" is not valid.
	 */
	public boolean isValidState() {
		if ("026".equals(AppInfo.appInfo.channel)) return state == 2;
		return state == 1;
	}

	public ArrayList<String> getNames() { return names; }
	public boolean canShow() { return canShow; }
	public int getDownloadLimit() { return 100; }
	public boolean isShow() { return isShow; }
	public int getDefaultTab() { return defaultTab; }

	/**
	 * Calling this again replaces steAction with a new AppSTEAction that has the same listener
	 * registered.
	 */
	public void init() {
		MessageHandler handler = new MessageHandler(null);
		CommandMessage cmd = new CommandMessage();
		cmd.type = 19;
		RequestDispatcher.getInstance(context).send(cmd, handler);
		DataCenter.getInstance(context).registerObserverDefaultSdk(null, true);
		// Both the constructor's observers and, through requestContextData, the lazily made
		// contextDataObserver are asked with flag true and no callback.
		contextObserver.tryRequest(null, context, true);
		profileObserver.tryRequest(null, context, true);
		requestContextData(true, null);
		// Created only here, so getSteAction returns null and releaseSteAction does nothing before
		// init.
		steAction = new AppSTEAction(context);
		steAction.register(AppSTEAction.STE_TYPE.TYPE_APP_INNER_POP, actionListener);
		steAction.register(AppSTEAction.STE_TYPE.TYPE_APP_LIST, actionListener);
	}

	// Other names the screens use for the calls above.
	public void prepare() { init(); }
	public void addObserver(DataCallback callback, boolean flag) { loadContextData(callback, flag); }
	public void registerObserver(DataCallback callback, boolean flag) { loadContextData(callback, flag); }
	public void removeObserver(DataCallback callback) { unregisterObserver(callback); }
	public void unregister(DataCallback callback) { unregisterObserver(callback); }
	public void setFlag(boolean flag) { setChangeNick(flag); }
	public ArrayList<DownloadInfo> getDownloadInfos() { return getVisibleDownloadInfos(); }
	/**
	 * Without a preset randomBase, each call returns a newly drawn id.
	 */
	public int getLotteryId() { return getOrCreateId(); }
	public void setReconnecting(boolean flag) { setBusy(flag); }
	public void setRegState(int s) { setState(s); }
	public static boolean isRegistSkipped() { return isDownloadLimitReached(); }
	public void setPromptEnabled(boolean flag) { setIsShow(flag); }

	public AppSTEAction getSteAction() { return steAction; }

	/**
	 * Stops the action and clears its ActionCallback3; steAction keeps its reference, so
	 * getSteAction still returns the stopped instance.
	 */
	public void releaseSteAction() {
		if (steAction != null) { steAction.stop(); steAction.setCallback((ActionCallback3) null); }
	}

	// returns up to three apps that are not installed, rotating the start position on each call
	public ArrayList<DownloadInfo> getVisibleDownloadInfos() {
		ArrayList<DownloadInfo> result = new ArrayList<>();
		ArrayList<DownloadInfo> available = new ArrayList<>();
		// The step is the start offset into the list of uninstalled apps, read from preferences
		// with 0 as the default.
		int step = AppPrefs.getAppInternalDownloadStepCount(context, 0);
		if (downloadInfos != null && downloadInfos.size() > 0) {
			for (DownloadInfo info : downloadInfos) {
				// Apps already installed on the device are left out before any rotation.
				if (!ToolApkChecker.isPackageInstalled(context, info.packageName)) {
					available.add(info);
				}
			}
			// When every listed app is installed, the step is saved back unchanged and an empty
			// list is returned.
			if (available.size() <= 0) {
				AppPrefs.saveAppInternalDownloadStepCount(context, step);
				return result;
			} else {
				int size = available.size();
				// Example with 5 available apps and step 3: indices 3, 4 and 5 % 5 = 0 are picked,
				// and 6 is saved for the next call.
				if (size > 3) {
					for (int i = 0; i < 3; i++) {
						result.add(available.get((step + i) % size));
					}
					int nextStep = step + 3;
					// The step wraps to 0 once it reaches 12, so from step 9 the next saved value
					// is 0 rather than 12.
					if (nextStep >= 12) nextStep = 0;
					AppPrefs.saveAppInternalDownloadStepCount(context, nextStep);
					return result;
				} else {
					for (DownloadInfo info : available) {
						result.add(info);
					}
					// With three or fewer apps, all of them are returned in list order and the
					// rotation restarts at 0.
					AppPrefs.saveAppInternalDownloadStepCount(context, 0);
					return result;
				}
			}
		} else {
			// With no download infos at all, the step is reset as well.
			AppPrefs.saveAppInternalDownloadStepCount(context, 0);
			return result;
		}
	}

	/*
	 * Values of the server's context data that no reply fills yet: the defaults stand (level 0,
	 * skin 0, clarity 0, pay tab shown, no collection, no push entries).
	 */
	private final ArrayList<PushInfo> pushInfos = new ArrayList<>();
	public PushInfo getPushInfo(int index) { return index < pushInfos.size() ? pushInfos.get(index) : null; }
	public int getLevel() { return 0; }
	public int getSkinType() { return 0; }
	public int getClarityLevel() { return 0; }
	public boolean isPayTabHidden() { return false; }
	public int getCollectionId() { return -1; }
	/** A recharge was ordered and its state not yet confirmed. */
	public boolean isRechargePending() { return stateChanged && !isValidState(); }
	/** The high text set (guide and virtual room chat) is used while flagOne is set. */
	public boolean isHighMode() { return flagOne; }

	/** The context data arrived (StartUpMsxcActivity's observer). */
	public void refresh() { loaded = true; }

	/**
	 * Whether the start-up may pass its permission check: no line of the code names a server flag
	 * for this, so it is always false (the start-up's check stays in force).
	 */
	public static boolean skipNewUserFlow() { return false; }

	/** The app is closing: the STE action stops. */
	public void onActivityClose() { releaseSteAction(); }

	public boolean isLoaded() { return loaded; }
	public boolean isReady() { return ready; }

	// without a preset base, builds a random id from the current hour
	public int getOrCreateId() {
		int base = randomBase;
		// A preset base above zero is returned as it is.
		if (randomBase <= 0) {
			int hour = TimeUtils.getHour();
			// Math.random lies in [0, 1), so rand is between 1 and 1000.
			int rand = (int)(1.0 + 1000.0 * Math.random());
			// Hours below 18 start from 10000 and later ones from 20000: hour 9 with rand 500
			// gives 14500, and hour 20 with rand 10 gives 20200. The result is not stored.
			if (hour < 18) base = 10000 + hour * rand;
			else base = 20000 + hour * rand;
		}
		return base;
	}
}
