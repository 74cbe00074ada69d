package com.solrilix.network.httpclient.protocol.pay;

import java.util.ArrayList;

/**
 * The pay SDKs offered for one pay point.
 */
public class SdkEntry {
    public String point;
    public ArrayList<String> sdkList;

    public SdkEntry(final String point, final ArrayList<String> sdkList) {
        this.point = point;
        this.sdkList = sdkList;
    }
}
