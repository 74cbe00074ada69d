package com.solrilix.utils;

/**
 * The room server's clock as seen from this device: syncClock records the server time (ms) at a
 * local time (ms); toString gives the server's current time in seconds, which room requests
 * carry as their token.
 */
public class DeviceInfo {
    private long offset = 0L;

    public void syncClock(long localTime, long serverTime) {
        offset = serverTime - localTime;
    }

    public long getServerTime() {
        return System.currentTimeMillis() + offset;
    }

    @Override
    public String toString() {
        return String.valueOf(getServerTime() / 1000L);
    }
}
