package com.solrilix.location;

/**
 * Hears the result of LocationHelper.requestLocation: success, the city found, and a message.
 */
public interface LocationListener {
    void onLocated(boolean success, String city, String msg);
}
