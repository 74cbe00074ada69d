package com.mellario.pay.maxture.interfaces;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * A pay entry of the router (MaxturePaySDK): the operator it serves (1, 2 or 3, set from the
 * config line), its ability digits, which requests it takes, and the pay, init and exit steps.
 */
public abstract class MaxturePayInterface {
    public int operators;

    public abstract String getAbility(Context context);

    public abstract boolean checkPayInfo(String payInfo);

    public abstract void exitApp(Activity activity, MaxturePayExit callback);

    public abstract void onPay(Activity activity, String payInfo, Handler handler);

    public abstract void initPay(Context context);
}
