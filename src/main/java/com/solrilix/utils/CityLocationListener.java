/*
 * When a location lookup succeeds with a non-null city, stores it in SdkHelper.city, which
 * startPay adds to pay requests. A failed lookup keeps the earlier value.
 */
package com.solrilix.utils;

import com.solrilix.location.LocationListener;

class CityLocationListener implements LocationListener {
    CityLocationListener() {
    }

    @Override
    public void onLocated(boolean success, String city, String msg) {
        if (success && city != null) {
            SdkHelper.city = city;
        }
    }
}
