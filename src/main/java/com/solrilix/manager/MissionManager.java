/*
 * Keeps one status record per mission, keyed by each PointType's getPoints value, and rebuilds
 * them all in refresh once the mission list, room records and payload have all arrived. onEvent
 * routes numbered events to handlers while started, then calls clear() on every listener. Event 5
 * of type 2 starts a one-minute MissionTickTask chain on handler; event 4 of type 2 cancels it and
 * writes each state to a file in storage. reset returns to the unstarted state, so the next
 * login's event 5 asks the server for the inputs again.
 */
package com.solrilix.manager;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import com.solrilix.base.utils.TimeUtils;
import com.solrilix.cache.DirFileCache;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.RequestCallback;
import com.solrilix.network.httpclient.room.MissionEntry;
import com.solrilix.network.httpclient.room.MissionPayload;
import com.solrilix.network.httpclient.room.PointRulesResponse;
import com.solrilix.network.httpclient.room.PointType;
import com.solrilix.network.httpclient.room.RoomRecordListResponse;
import com.solrilix.network.httpclient.room.SerialLoginPoint;
import com.solrilix.network.httpclient.room.UserRoomRecord;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.PendingRecordCounter;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MissionManager {
	static String TAG = "MissionManager";
	private static MissionManager instance = null;
	Context context;
	private DirFileCache storage;
	private RoomRecordListResponse config;
	private MissionPayload payload;
	private SparseArray<MissionState> states;
	ArrayList<PointType> missions;
	Handler handler;
	boolean timerIdle = true;

	/**
	 * new Handler() binds to the Looper of the calling thread, so the first getInstance call must
	 * come from a thread that has one.
	 */
	private MissionManager(Context context) {
		this.context = context;
		this.storage = new DirFileCache("mn", this.context);
		handler = new Handler();
	}

	/**
	 * The Context of the first call is kept for the process; later arguments are ignored.
	 */
	public static MissionManager getInstance(Context context) {
		synchronized (MissionManager.class) {
			if (instance == null) {
				instance = new MissionManager(context);
			}
			return instance;
		}
	}

	/**
	 * Handles event 2, where eventType receives onEvent's mission type; it only moves a status
	 * from 1 to 2, never back, and never touches 3.
	 */
	private void updateLocalStatus(int id, int eventType) {
		MissionState state = this.getState(id, false);
		if (state == null)
			return;

		switch (eventType) {
		case 5:
			PendingRecordCounter counter = new PendingRecordCounter(this.context);
			if (counter.getCount() > 0) {
				if (state.missions == 1) {
					state.missions = 2;
				}
			}
			break;
		case 7:
			if (AppPrefs.isFirstShareSucc(this.context)) {
				if (state.missions == 1) {
					state.missions = 2;
				}
			}
			break;
		}
	}

	/**
	 * Handles event 1: for type 2 it restarts timeStart on every type-2 state, whatever id is
	 * passed.
	 */
	private void recordStartTime(int id, int eventType) {
		switch (eventType) {
		case 2:
			for (PointType pointType : missions) {
				if (pointType.getType() != eventType) {
					continue;
				}
				MissionState state = getState((int) pointType.getPoints(), false);
				if (state != null) {
					state.timeStart = TimeUtils.now();
				}
			}
			break;
		}
	}

	/**
	 * timerIdle stops a second event 5 from posting a second tick chain; refresh depends on this
	 * because startIfReady and refresh both send event 5 in a row.
	 */
	private void onType5Event(int id, int eventType) {
		switch (eventType) {
		case 2:
			if (timerIdle) {
				for (PointType pointType : missions) {
					if (pointType.getType() != eventType) {
						continue;
					}
					MissionState state = getState((int) pointType.getPoints(), false);
					if (state != null) {
						state.lastTick = TimeUtils.now();
					}
				}

				notifyStateChanged();
				timerIdle = false;
				handler.postDelayed(new MissionTickTask(this), 60000);
			}
			break;
		}
	}

	/**
	 * removeCallbacksAndMessages(null) drops every pending tick, not just the next one, before the
	 * states are saved.
	 */
	private void onType4Event(int id, int eventType) {
		switch (eventType) {
		case 2:
			timerIdle = true;
			handler.removeCallbacksAndMessages(null);
			saveAll();
			break;
		}
	}

	/**
	 * Status 3 is final, so repeated finish events return early and notify only once; type 2
	 * finishes without reloading the session.
	 */
	private void finishState(int id, int type) {
		MissionState state = this.getState(id, false);
		if (state == null) {
			return;
		}

		if (state.missions == 3) {
			return;
		}

		state.missions = 3;
		switch (type) {
		case 4:
		case 5:
		case 6:
		case 7:
			this.notifyStateChanged();
			break;
		}
	}

	/**
	 * The initial status depends on the type and session; types other than 2, 4, 5, 6 and 7 get
	 * null.
	 */
	private MissionState createState(int id, int type) {
		MissionState state = null;
		switch (type) {
		case 2:
			state = new MissionState();
			state.id = id;
			state.type = type;
			state.timeStart = TimeUtils.now();
			break;
		case 4:
			state = new MissionState();
			state.id = id;
			state.type = type;
			if (UserSession.isStateTwo()) {
				state.missions = 2;
			}
			break;
		case 5:
			state = new MissionState();
			state.id = id;
			state.type = type;
			PendingRecordCounter counter = new PendingRecordCounter(this.context);
			// A type-5 state becomes 2 only if records are pending, the session is in state two
			// and the manager has started; during the first refresh started is still false, so it
			// stays 1.
			if (counter.getCount() > 0 && UserSession.isStateTwo()) {
				if (this.isStarted()) {
					if (state.missions == 1) {
						state.missions = 2;
					}
				}
			} else {
				state.missions = 1;
			}
			break;
		case 6:
			state = new MissionState();
			state.id = id;
			state.type = type;
			if (UserSession.isStateTwo()) {
				state.missions = 2;
			}
			break;
		case 7:
			state = new MissionState();
			state.id = id;
			state.type = type;
			if (UserSession.isStateTwo()) {
				if (AppPrefs.isFirstShareSucc(this.context)) {
					state.missions = 2;
				} else {
					state.missions = 1;
				}
			} else {
				state.missions = 1;
			}
			break;
		}
		return state;
	}

	/**
	 * Reloads the session's current data, skipped when there is no account info.
	 */
	private void notifyStateChanged() {
		if (UserSession.getInstance().getOrCreateAccountInfo() != null) {
			UserSession.getInstance().loadCurrentDataWithFlag(null, true);
		}
	}

	private void startIfReady() {
		if (null == missions || null == states) {
			return;
		}
		started = true;
		if(UserSession.isStateTwo()){
			// This runs before refresh's own event 5, so in state two the timer starts here and
			// refresh's call finds timerIdle false.
			MissionManager.getInstance(this.context).onEvent(5, 0, 2);
		}
	}

	/**
	 * Package-visible so MissionTickTask can call it after each tick.
	 */
	final void notifyListeners() {
		for (Clearable listener : listeners) {
			listener.clear();
		}
	}

	public MissionState getState(int id, boolean create) {
		synchronized (this) {
			// Before the first mission list there are no states: no state, as callers expect.
			MissionState targetState = states == null ? null : states.get(id);
			return targetState;
		}
	}

	/**
	 * Events are dropped before start (event 5 of a logged-in user then asks the server for the
	 * inputs) and while UserSession.isStateOne(). eventType picks the handler and type is the
	 * mission type. Listeners are cleared after every accepted event.
	 */
	public void onEvent(int eventType, int id, int type) {
		if (!started) {
			// The login's start signal comes before the inputs exist: it asks the server for them.
			if (eventType == 5 && UserSession.isStateTwo()) {
				requestInputs(UserSession.getInstance().getOrCreateAccountInfo().userId);
			}
			return;
		}
		if (UserSession.isStateOne()) {
			return;
		}
		if (eventType == 3) {
			finishState(id, type);
		} else if (eventType == 1) {
			recordStartTime(id, type);
		} else if (eventType == 5) {
			onType5Event(id, type);
		} else if (eventType == 4) {
			onType4Event(id, type);
		} else if (eventType == 2) {
			updateLocalStatus(id, type);
		}
		notifyListeners();
	}

	private boolean started = false;
	private ArrayList<Clearable> listeners = new ArrayList<Clearable>();

	public void addListener(Clearable listener) {
		if (false == listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void setConfig(RoomRecordListResponse config) {
		this.config = config;
		this.refresh();
	}

	/**
	 * The list is always built in this order: two fixed entries, the server's serial rules, then
	 * two more; saveAll and getActiveStates follow it.
	 */
	public void setMissionList(PointRulesResponse listResp) {
		missions = new ArrayList<PointType>();
		missions.add(new RoomListRequest());
		missions.add(new Type6Mission());

		List<SerialLoginPoint> rules = listResp.getSerialRules();
		if (rules != null) {
			for (SerialLoginPoint p : rules) {
				missions.add(p);
			}
		}
		missions.add(new Type5Mission());
		missions.add(new RoomDetailRequest());
		this.refresh();
	}

	public void setPayload(MissionPayload payload) {
		this.payload = payload;
		this.refresh();
	}

	public boolean isStarted() {
		return started;
	}

	public void reset() {
		// The session's end stops the online timer and saves the states (event 4 of type 2).
		onEvent(4, 0, 2);
		handler.removeCallbacksAndMessages(null);
		started = false;
		timerIdle = true;
		this.config = null;
		this.payload = null;
		this.missions = null;
	}

	/**
	 * Asks the server for the three inputs refresh needs: the point rules, the user's records and
	 * missions. Each answer goes to its setter on the main thread.
	 */
	private void requestInputs(int userId) {
		// Non-zero status drops that answer, so refresh keeps waiting for it; the three answers
		// may come in any order.
		RequestCallback callback = (taskId, status, what, result) -> {
			if (status != 0) {
				return;
			}
			if (result instanceof PointRulesResponse) {
				setMissionList((PointRulesResponse) result);
			} else if (result instanceof RoomRecordListResponse) {
				setConfig((RoomRecordListResponse) result);
			} else if (result instanceof MissionPayload) {
				setPayload((MissionPayload) result);
			}
		};
		ApiClient.sendPointRules(0, callback);
		ApiClient.sendRoomRecords(0, callback, userId);
		ApiClient.sendMission(0, callback, userId, "0");
	}

	public void removeListener(Clearable listener) {
		if (true == listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	/**
	 * Until all three inputs are non-null this does nothing; each setter calls it, so the last to
	 * arrive triggers the build.
	 */
	public void refresh() {
		if (null != missions && null != config && null != payload) {
			// states is replaced first, so getState below finds nothing and every state is built
			// fresh from createState.
			states = new SparseArray<MissionState>();
			for (PointType pointType : missions) {
				MissionState state = getState((int) pointType.getPoints(), true);
				if (state == null) {
					state = createState((int) pointType.getPoints(), pointType.getType());
					if (pointType.getType() == 2) {
						SerialLoginPoint ptype = (SerialLoginPoint) pointType;
						state.minutes = ptype.minutes;
						state.progress = ptype.point;
						// A flag saved by a finished tick chain restores status 2 for that minute
						// count after a rebuild.
						if (AppPrefs.isOnlineTimeFlagSet(this.context, Integer.toString(state.minutes))) {
							state.missions = 2;
						}
					}
				}
				states.put((int) pointType.getPoints(), state);
			}

			List<UserRoomRecord> records = config.getRecords();
			if (records != null) {
				for (UserRoomRecord record : records) {
					// A record marks done the state whose key equals its getDelayMillis value.
					MissionState target = states.get(record.getDelayMillis());
					if (target != null) {
						target.missions = 3;
					}
				}
			}
			List<MissionEntry> entries = payload.getEntries();
			if (entries != null) {
				for (MissionEntry entry : entries) {
					int id = PointType.toCode(entry.code);
					MissionState target = null;

					// A negative code from toCode matches no state and is skipped.
					if (id >= 0) {
						target = states.get(id);
					}
					if (target != null) {
						if (UserSession.isStateTwo()) {
							if (entry.doneCount >= 1) {
								target.missions = 3;
							} else {
								// Example in state two: doneCount 0 for key 2003 at status 1
								// becomes 2; key 2002 or 2004 keeps its status, and status 3 is
								// kept.
								if (id != 2002 && id != 2004 && target.missions != 3) {
									target.missions = 2;
								}
							}
						}
						// progress is copied from the entry whatever the session state.
						target.progress = entry.progress;
					}
				}
			}
			this.startIfReady();
			this.onEvent(5, 0, 2);
			notifyListeners();
		}
	}

	public void saveAll() {
		// Nothing is saved before the first successful refresh.
		if (null == missions || null == states) {
			return;
		}

		for (PointType missionType : missions) {
			MissionState state = states.get((int) missionType.getPoints());
			if (state != null) {
				this.saveState(state);
			}
		}
	}

	/**
	 * Writes 36 bytes in fixed order (four ints, two longs, one int); a reader must use the same
	 * order. id is the file key, and lastTick, label and flag are not written.
	 */
	private void saveState(MissionState state) {
		if (null == state) {
			return;
		}

		File parent = null;
		parent = this.storage.get(String.valueOf(state.id));

		if (parent == null) {
			return;
		}

		FileOutputStream fos = null;
		DataOutputStream ds = null;
		try {
			fos = new FileOutputStream(parent);
			ds = new DataOutputStream(fos);
			ds.writeInt(state.type);
			ds.writeInt(state.total);
			ds.writeInt(state.progress);
			ds.writeInt(state.minutes);
			ds.writeLong(state.timeStart);
			ds.writeLong(state.timeDone);
			ds.writeInt(state.missions);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (null != fos) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (null != ds) {
				try {
					ds.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	public ArrayList<MissionState> getActiveStates() {
		// null before start, otherwise a possibly empty list of states with positive progress, in
		// mission-list order.
		if (!started) {
			return null;
		}

		ArrayList<MissionState> activeStates = new ArrayList<MissionState>();
		for (PointType type : missions) {
			MissionState state = getState((int) type.getPoints(), false);

			if (state != null && state.progress > 0) {
				activeStates.add(state);
			}
		}
		return activeStates;
	}
}
