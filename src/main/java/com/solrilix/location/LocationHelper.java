package com.solrilix.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Locale;

/**
 * Finds the user's city from the last known position (network, then GPS) and the geocoder. The
 * city found is kept, so later requests answer from it unless forced.
 */
public class LocationHelper {
    private static LocationHelper instance;
    private Context context;
    private String city;

    public static synchronized void init(Context context) {
        getInstance().context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /** Answers listener at once; force looks the city up again even when one is known. */
    public void requestLocation(LocationListener listener, boolean force) {
        if (city == null || force) {
            String found = findCity();
            if (found != null) {
                city = found;
            }
        }
        if (listener != null) {
            if (city != null) {
                listener.onLocated(true, city, null);
            } else {
                listener.onLocated(false, null, "no location");
            }
        }
    }

    private String findCity() {
        if (context == null) {
            return null;
        }
        if (context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return null;
            }
            Location loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (loc == null) {
                loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (loc == null || !Geocoder.isPresent()) {
                return null;
            }
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
            return list != null && !list.isEmpty() ? list.get(0).getLocality() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
