/*
 * Fetches a room's status (command 1011) for an Integer room id or a RoomKey and stores the
 * LoginResponse2 reply, keeping its account in currentInfo. isDataValid combines a static force
 * flag, a same-room check and a VIP check on the stored reply. findMatchingEntry picks the
 * credential for a room type.
 */
package com.solrilix.data;

import android.os.Message;

import com.solrilix.network.httpclient.login.LoginAccount;
import com.solrilix.network.httpclient.login.LoginCredentials;
import com.solrilix.network.httpclient.login.LoginResponse2;
import com.solrilix.struct.room.FlagSet;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;

import java.util.List;

public class RoomStatusDataObserver extends AsyncDataObserver implements
        MessageListener {
    private int lastRoomId = -1;
    /**
     * Static, so it is shared by every instance; the first RoomKey validity check that reads it
     * also resets it.
     */
    private static boolean forceRefresh = false;
    private LoginAccount currentInfo = null;

    public static void setForceRefresh(boolean v) {
        forceRefresh = v;
    }

    /**
     * Reads credentials from the stored LoginResponse2. It returns false when there is no such
     * data, no list or no matching entry; otherwise it returns true if either FlagSet test passes
     * on the entry's flags.
     */
    private boolean hasVipAccess(int roomType) {
        if (data != null && data instanceof LoginResponse2) {
            LoginResponse2 response2 = (LoginResponse2) data;
            List<LoginCredentials> accesslevels = response2.getCredentials();
            if (accesslevels != null) {
                LoginCredentials cred = findMatchingEntry(accesslevels,
                        roomType);
                if (cred == null) {
                    return false;
                }
                return FlagSet.isSpecialFlag(cred.flags)
                        || FlagSet.isMarkedFlag(cred.flags);
            }
        }
        return false;
    }

    private boolean consumeForceRefresh() {
        boolean bForce = forceRefresh;
        forceRefresh = false;

        return bForce;
    }

    private boolean isSameRoom(Object param) {
        int roomId = ((Integer) param).intValue();
        return lastRoomId == roomId;
    }

    /**
     * An exact targetId match wins and stops the search. Otherwise the last entry with targetId 0
     * is the fallback, or null when there is none.
     */
    public LoginCredentials findMatchingEntry(List<LoginCredentials> data,
            int channelCode) {
        LoginCredentials bestEntry = null;

        for (LoginCredentials entry : data) {
            if (entry.targetId == 0) {
                bestEntry = entry;
                continue;
            }

            if (entry.targetId == channelCode) {
                bestEntry = entry;
                break;
            }
        }

        return bestEntry;
    }

    @Override
    public void handleMessage(Message msg) {
        CommandMessage result = (CommandMessage) msg.obj;
        int rc = msg.arg1;

        // Only what 79 is handled; replies with other codes are ignored without notifying.
        switch (msg.what) {
        case 79:
        	if (rc == 0) {
                LoginResponse2 res = (LoginResponse2) result.response;
                // Kept from the last successful reply; an error reply leaves it unchanged.
                currentInfo = res.getAccount();
                setDataAndNotify(res, STATUS.FINISH);
                return;
            }

            setDataAndNotify(result.error, STATUS.INIT);
        	break;
        }
    }

    @Override
    protected void fetchData(Object param) {
        CommandMessage reqMsg = new CommandMessage();
        reqMsg.command = 1011;
        // Accepts a RoomKey or an Integer; any other type throws ClassCastException.
        if (param instanceof RoomKey) {
            reqMsg.arg = ((RoomKey) param).roomId;
        } else {
            reqMsg.arg = ((Integer) param).intValue();
        }
        new CommandSender(this).send(reqMsg);
        // Recorded when sent, whatever reply later arrives.
        lastRoomId = reqMsg.arg;
    }

    @Override
    protected boolean isDataValid(Object param) {
        // Trace: after a fetch for room 12, RoomKey(12, 3) with no force flag is the same room, so
        // hasVipAccess(3) decides the result. RoomKey(15, 3) gives true, and a set force flag
        // gives true without either check.
        boolean bClear = true;
        if (param instanceof RoomKey) {
            if (!consumeForceRefresh()) {
                RoomKey roomKey = (RoomKey) param;
                bClear = !isSameRoom(Integer.valueOf(roomKey.roomId));
                if (!bClear) {
                    bClear = this.hasVipAccess(roomKey.type);
                }
            }
        } else {
            // Integer params skip the force flag and the VIP check.
            bClear = !isSameRoom(param);
        }

        return bClear;
    }

    public LoginAccount getCurrentInfo() {
        return currentInfo;
    }
}
