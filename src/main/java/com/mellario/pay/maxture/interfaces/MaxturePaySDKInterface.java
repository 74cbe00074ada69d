package com.mellario.pay.maxture.interfaces;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * The pay router: routes payments and exits to its entries.
 */
public interface MaxturePaySDKInterface {
    void exitApp(Activity activity, String payFrontCls, MaxturePayExit callback);

    String getMaxtureAbility(Context context);

    void initMaxturePay(Context context, String payFrontCls);

    boolean startPay(Activity activity, String payInfo, Handler handler);
}
