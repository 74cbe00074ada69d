/*
 * Routes messages posted by PcRoomMediaSocket back into that socket on this handler's thread. It
 * holds the socket through a weak reference, so queued messages do not keep it alive, and it drops
 * every message once the socket is gone.
 */
package com.solrilix.roomclient;

import android.os.Handler;
import android.os.Message;

import com.solrilix.log.Logger;
import com.solrilix.struct.room.media.MediaResponse;
import com.solrilix.struct.room.media.ResetPtsNotify;

import java.lang.ref.WeakReference;

class KeepAliveHandler extends Handler {
    public KeepAliveHandler(PcRoomMediaSocket owner) {
        this.owner = new WeakReference<PcRoomMediaSocket>(owner);
    }

    private WeakReference<PcRoomMediaSocket> owner;

    @Override
    public void handleMessage(Message msg) {
        if (owner.get() != null) {
            // Any message whose what value passes isValidPort counts as activity and refreshes the
            // keep-alive clock before it is dispatched.
            if (owner.get().isValidPort(msg.what)) {
                owner.get().refreshActiveTime(0, msg.arg2, null);
            }
            switch (msg.what) {
                // Message 4096 is a command response, 8193 is a reset-pts notice, and 131072 is
                // the keep-alive timer set by scheduleKeepAliveCheck.
                case 4096:
                    owner.get().dispatchCommand(msg.arg1, msg.arg2, (MediaResponse) msg.obj);
                    break;

                case 8193:
                    Logger.log("PCRoomClientMediaSocket", "CMDNO_PC_MEDIA_CLIENT_RESETPTS_NOTIFY");
                    owner.get().onResetPts(msg.arg1, msg.arg2, (ResetPtsNotify) msg.obj);
                    break;

                case 131072:
                    owner.get().onKeepAliveTimer();
                    break;

                default:
                    break;
            }
        }
    }
}
