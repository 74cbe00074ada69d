/*
 * Runnable that RoomMessageHandler posts 30 s after a message 5; it calls the activity's
 * bindChecker.check with false while sendPending is set and with true otherwise.
 */
package com.solrilix.ui;

class RoomAutoRefreshTask
    implements Runnable
{
    final RoomMessageHandler handler;
    private final RoomActivity activity;

    RoomAutoRefreshTask(RoomMessageHandler roommessagehandler, RoomActivity roomactivity)
    {
        handler = roommessagehandler;
        activity = roomactivity;
    }

    @Override
    public void run()
    {
        if(activity.sendPending)
            activity.bindChecker.check(false);
        else
            activity.bindChecker.check(true);
    }
}
