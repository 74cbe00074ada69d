/*
 * Reports usage events keyed by the device id; every reporting path ends in sendReport, which has
 * an empty body here. Room sessions are tracked in one shared static RoomSessionState.
 * startRoomSession records the id and start time, and reportRoomSession closes the session,
 * reports the elapsed whole seconds and restores the constant id.
 */
package com.solrilix.utils;

import android.app.Activity;

import com.solrilix.StringResourceIds;
import com.solrilix.v.HApplication;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.RoomSessionInfo;
import com.protect.str.StringDecryptor;

public class StatReporter {
    static RoomSessionState session;
    static long loginStartTime;

    static {
        session = new RoomSessionState();
        loginStartTime = 0;
    }

    public static void reportSessionEnd(Activity activity) {
        try {
            // Passing true closes any open room session, whichever room it is.
            reportRoomSession(activity, StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"), true);
            if (loginStartTime != 0) {
                loginStartTime = 0;
                long timeSpent = System.currentTimeMillis() - loginStartTime;
                long dur = timeSpent / 1000;
                reportEventWithDevice(activity, "mlogion2f", dur + "", null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void reportRegister(Activity activity, String channelId) {
        reportEventWithDevice(activity, "mreg", channelId, null);
    }

    public static void reportEvent(Activity activity, String eid, String desc) {
        String deviceId = Utils.getDeviceId(activity);
        String versionName = HApplication.getInstance().getString(StringResourceIds.app_ver);
        sendReport(activity, eid, deviceId, versionName, desc);
    }

    static void reportEventWithDevice(Activity activity, String eid, String versionName, String desc) {
        String deviceId = Utils.getDeviceId(activity);
        sendReport(activity, eid, deviceId, versionName, desc);
    }

    /**
     * The body is empty, so every report ends here.
     */
    static void sendReport(Activity activity, String eid, String deviceId, String versionName, String desc) {
    }

    public static void reportRoomSession(Activity activity, String roomId, boolean isEntering) throws Exception {
        // With isEntering true, any open session is closed. With false, the session is closed only
        // when roomId matches the open one. Example: after startRoomSession of room R at time t,
        // an exit for R at t plus 90500 ms reports 90 seconds, because the integer division
        // truncates.
        if (isEntering && !session.roomId.equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))
                || !isEntering && roomId.equals(session.roomId)) {
            session.roomId = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
            long dur = (System.currentTimeMillis() - session.startTime) / 1000;
            reportEventWithDevice(activity, "mroomlogion2q", roomId, dur + "");
        }
    }

    public static void startRoomSession(String newRoomId) {
        session.roomId = newRoomId;
        session.startTime = System.currentTimeMillis();
    }

    public static void reportPageStart(Activity activity) {
    }

    public static void reportRoomEnter(Activity activity, String roomId) {
        // Sends the same report as reportRoomExit.
        reportRoomExit(activity, roomId);
    }

    public static void reportPageEnd(Activity activity) {
    }

    public static void reportRoomExit(Activity activity, String roomId) {
        RoomSessionInfo info = UserSession.getInstance().getOrCreateAccountInfo();
        // Uses "0" when no account info is returned, otherwise the user id as text. It goes in the
        // versionName slot, and roomId is passed as the event id.
        String userId = info == null ? "0" : info.userId + "";
        String deviceId = Utils.getDeviceId(activity);
        sendReport(activity, roomId, deviceId, userId, null);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
