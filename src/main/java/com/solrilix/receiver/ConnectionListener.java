package com.solrilix.receiver;

/**
 * Hears network changes from ConnectionReceiver: the type of the new active network
 * (ConnectivityManager type, 1 wifi) or that no network is left.
 */
public interface ConnectionListener {
    void onConnectionLost();

    void onConnectionChanged(int status);
}
