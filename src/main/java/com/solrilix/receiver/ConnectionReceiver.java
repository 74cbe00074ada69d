package com.solrilix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.solrilix.utils.Utils;

import java.util.ArrayList;

/**
 * Registered by the application for connectivity changes; tells every ConnectionListener the
 * new network type, or that the network was lost.
 */
public class ConnectionReceiver extends BroadcastReceiver {
    private static ConnectionReceiver instance;
    private static final ArrayList<ConnectionListener> listeners = new ArrayList<ConnectionListener>();
    private static boolean registered = false;

    public static synchronized ConnectionReceiver getInstance() {
        if (instance == null) {
            instance = new ConnectionReceiver();
        }
        return instance;
    }

    public static void addListener(ConnectionListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void removeListener(ConnectionListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public static void register(Context context) {
        if (!registered) {
            context.registerReceiver(getInstance(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public static void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(getInstance());
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = Utils.getNetworkType(context);
        ArrayList<ConnectionListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<ConnectionListener>(listeners);
        }
        for (ConnectionListener l : copy) {
            if (type == -1) {
                l.onConnectionLost();
            } else {
                l.onConnectionChanged(type);
            }
        }
    }
}
