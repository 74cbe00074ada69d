/*
 * Static entry point for the payment SDK and location lookup, sharing one context and two results
 * across calls. init stores the context, sets up SdkFacade and, unless location is disabled,
 * LocationHelper; init must run first because requestLocation reads the stored context. A located
 * city is saved in city by CityLocationListener and added to later pay requests. startPay sends
 * each request with a PayHandler, which saves status-7 responses in lastResponse for the getters
 * to read.
 */
package com.solrilix.utils;

import android.app.Activity;
import android.content.Context;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.base.pay.Nm;
import com.solrilix.base.pay.PayInfo;
import com.solrilix.location.LocationHelper;
import com.solrilix.tw.sdk.SdkFacade;
import com.solrilix.tw.sdk.pay.PayRequest;
import com.solrilix.tw.sdk.pay.PayResponse;

import java.util.ArrayList;

public class SdkHelper {
    private static final String TAG = SdkHelper.class.getName();
    public static Context context = null;
    /**
     * Set only through CityLocationListener; while it is null, pay requests go out without a city.
     */
    static String city = null;
    /**
     * Holds the last status-7 response; the getters return their defaults until one arrives.
     */
    private static PayResponse lastResponse = null;

    public static void init(Context context) {
        SdkHelper.context = context;
        SdkFacade.init(context);
        initLocation(context);
    }

    public static void initLocation(Context context) {
        if (!AppInfoInitUtil.isLocationDisabled()) {
            LocationHelper.init(context);
        }
    }

    /**
     * needRequest is true only when the stored preference is set and is not "1"; a null value
     * counts as "1".
     */
    public static void requestLocation() {
        boolean needRequest = false;
        String value = AppPrefs.getWdjarLocation(context, "1");
        if (!"1".equals(value == null ? "1" : value)) {
            needRequest = true;
        }
        LocationHelper.getInstance().requestLocation(new CityLocationListener(), needRequest);
    }

    /**
     * Writes under the class lock because PayHandler calls this when a payment result arrives.
     */
    static void setLastResponse(PayResponse lastResponse) {
        synchronized (SdkHelper.class) {
            SdkHelper.lastResponse = lastResponse;
        }
    }

    public static void setDebug(boolean value) {
        SdkFacade.setDebug(value);
    }

    /**
     * Always returns true once the request is sent; the actual outcome comes later through the Nm
     * callback. Price and amount are sent as decimal strings.
     */
    public static boolean startPay(Activity activity, PayParams payParams, PayInfo info, String cpParams, Nm callback) throws Exception {
        PayRequest payRequest = new PayRequest();
        payRequest.setGoodsName(info.goodsName);
        payRequest.setGoodsId(info.goodsId);
        payRequest.setPrice(Integer.toString(info.price));
        payRequest.setAmount(Integer.toString(info.getAmount()));
        if (city != null) {
            payRequest.setCity(city);
        }
        payRequest.setExtra(info.extra);
        payRequest.setCpParams(cpParams);
        SdkFacade.pay(activity, payRequest, new PayHandler(callback));
        return true;
    }

    public static String getExtra() {
        return lastResponse != null ? lastResponse.getExtra() : null;
    }

    /**
     * Returns 1 when no status-7 response has been saved.
     */
    public static int getResultCode() {
        return lastResponse != null ? lastResponse.getResultCode() : 1;
    }

    public static String getMessage() {
        return lastResponse != null ? lastResponse.getMessage() : null;
    }

    public static String getData() {
        return lastResponse != null ? lastResponse.getData() : null;
    }

    /**
     * Parses entries separated by "|", each in the form name-code. For example, "a-1|b-x|c-3"
     * gives a:1 and c:3: "b-x" fails parseInt and is skipped. Entries that do not split into
     * exactly two parts, such as "a-b-1", are also skipped.
     */
    public static ArrayList<NameCodePair> parseItemList(String params) {
        if (params == null) {
            return null;
        }
        String[] nameEncodes = params.split("\\|");
        if (nameEncodes == null || nameEncodes.length <= 0) {
            return null;
        }
        ArrayList<NameCodePair> list = new ArrayList<>();
        int i = 0;
        while (i < nameEncodes.length) {
            String[] item = nameEncodes[i].split("-");
            if (item != null && item.length == 2) {
                NameCodePair pair = new NameCodePair();
                try {
                    pair.name = item[0];
                    pair.code = Integer.parseInt(item[1]);
                    list.add(pair);
                } catch (Exception e) {
                }
            }
            i++;
        }
        // Returns null instead of an empty list when no entry is valid; for example, "" gives one
        // empty entry, which is skipped.
        if (list == null || list.size() <= 0) {
            return null;
        }
        return list;
    }
}
