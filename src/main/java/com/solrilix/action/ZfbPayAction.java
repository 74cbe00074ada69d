/*
 * Drives a payment flow on top of PayBaseAction. It supplies the product id, amount, subkind and
 * channel the base class reads, shows a plan-choice dialog when a pay check is needed, and
 * forwards pay status errors to a PayListCallback. The static payResult is filled through
 * checkPayStatus and PayResultCallback3 and shared by all instances; it decides isPayValid and
 * getPayLevel. The dialog's ZfbPayClickListener writes the chosen plan code into selectedDays,
 * which getPayDays turns into a day count.
 */
package com.solrilix.action;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.solrilix.AnimResources;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.UiStyleResIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.utils.Utils;
import com.protect.str.StringDecryptor;

public class ZfbPayAction
extends PayBaseAction {
    private static final String TAG = ZfbPayAction.class.getName();
    /**
     * Starts at -1; -2 makes isPayValid false, and positive values are read by getPayLevel as a
     * level.
     */
    static int payResult = -1;
    /**
     * Returned by getAmount; 0 until setPayType is called.
     */
    private int payType = 0;
    /**
     * Returned by getProductId; starts as a decrypted constant and can be replaced through
     * setOrderNo.
     */
    private String orderNo;
    private int defaultType = 0;
    /**
     * Returned by getChannel; 1 until setMaxValue is called.
     */
    private int maxValue = 1;
    private PayListCallback payCallback = null;
    Dialog payDialog = null;
    /**
     * Plan code written by the click listener: 15, 58 or 98.
     */
    int selectedDays = 15;

    public ZfbPayAction(MpchatActivity mpchatActivity) {
        super(mpchatActivity);
        try {
            // A decryption failure aborts construction with the original exception.
            this.orderNo = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
        } catch (Throwable throwable) {
            throw ZfbPayAction.sneakyThrow(throwable);
        }
    }

    /**
     * Asks for a result only when paying is not free, channel "009" exists and no positive result
     * is stored yet; the answer arrives in PayResultCallback3.
     */
    public static void checkPayStatus(Activity activity) {
        int n = LegacySuperBagAction.getMaxAmountForVersion();
        if (!AppInfoInitUtil.isPayFree() && AppInfoInitUtil.hasPayChannel("009") && payResult <= 0) {
            ZfbPayAction.sendPayResultMsg(activity, n, "009", new PayResultCallback3());
        }
    }

    /**
     * False only once payResult is -2; the starting -1 still counts as valid.
     */
    public static boolean isPayValid() {
        return -2 != payResult;
    }

    /**
     * -2 yields maxAmountNormal. A positive result above 100 is integer-divided by 100, and 100 or
     * less is used as is; otherwise the version maximum is kept. The result never falls below
     * maxAmountNormal. For example, 1500 becomes 15 before that floor, and 100 stays 100.
     */
    public static int getPayLevel() {
        int n = LegacySuperBagAction.getMaxAmountForVersion();
        if (-2 == payResult) {
            n = LegacySuperBagAction.maxAmountNormal;
        } else if (payResult > 0) {
            n = payResult > 100 ? payResult / 100 : payResult;
        }
        if (n < LegacySuperBagAction.maxAmountNormal) {
            n = LegacySuperBagAction.maxAmountNormal;
        }
        return n;
    }

    /**
     * Only the success flag, code and message reach the PayListCallback; with no callback set, the
     * status is ignored.
     */
    @Override
    protected void onPayStatus(int n, boolean bl, int n2, String string2) {
        if (this.payCallback != null) {
            this.payCallback.onPayError(bl, n2, string2);
        }
    }

    @Override
    protected void checkPay(AppInfoInitUtil.PAY_TYPE pAY_TYPE, String string2, int n, String string3, PayCallback payCallback) {
        if (!AppInfoInitUtil.isPayTypeEnabled(pAY_TYPE)) {
            payCallback.onResult(true);
        } else {
            int pageSize = LegacySuperBagAction.getPageSize();
            if (pageSize == 4 || pageSize == 7) {
                payCallback.onResult(true);
            } else {
                this.onPayCheckSkipped(string2, n, string3, payCallback);
            }
        }
    }

    public void setPayCallback(PayListCallback payListCallback) {
        this.payCallback = payListCallback;
    }

    public void setOrderNo(String string2) {
        this.orderNo = string2;
    }

    @Override
    protected void onPayCheckSkipped(String string2, int n, String string3, PayCallback payCallback) {
        // When AppInfoInitUtil reports the pay step as skipped, success is reported at once;
        // otherwise the base class handles it.
        if (AppInfoInitUtil.isPaySkipped()) {
            payCallback.onResult(true);
        } else {
            super.onPayCheckSkipped(string2, n, string3, payCallback);
        }
    }

    /**
     * Builds a dialog with three plan buttons and a close button, all routed to one
     * ZfbPayClickListener that answers payCallback and dismisses payDialog.
     */
    @Override
    protected void showPayCheckDialog(String string2, int n, String string3, PayCallback payCallback) {
        View view = LayoutInflater.from(this.activity).inflate(LayoutIds.taiku_zfb_pay, null);
        ImageView background = (ImageView)view.findViewById(ViewIds.taiku_zfb_pay_bg);
        Button monthButton = (Button)view.findViewById(ViewIds.taiku_zfb_pay_month);
        Button yearButton = (Button)view.findViewById(ViewIds.taiku_zfb_pay_year);
        Button allButton = (Button)view.findViewById(ViewIds.taiku_zfb_pay_all);
        ImageView closeButton = (ImageView)view.findViewById(ViewIds.taiku_zfb_pay_close);
        // Skin type 0 picks the first background and any other skin the second.
        if (ActivityHelper.getInstance(this.activity).getSkinType() == 0) {
            background.setBackgroundResource(DrawableResources.taiku_zfb_pay_bg0);
        } else {
            background.setBackgroundResource(DrawableResources.taiku_zfb_pay_bg1);
        }
        ZfbPayClickListener clickListener = new ZfbPayClickListener(this, payCallback);
        monthButton.setOnClickListener(clickListener);
        yearButton.setOnClickListener(clickListener);
        allButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        // Kept in a field because the click listener dismisses it.
        this.payDialog = new Dialog(this.activity, UiStyleResIds.DialogBottomNoTitleStyle);
        Window window = this.payDialog.getWindow();
        int width = Utils.getDisplayMetrics(this.activity).widthPixels;
        int height = Utils.getDisplayMetrics(this.activity).heightPixels;
        // Content sized to the display's full width and height so the dialog covers the screen.
        this.payDialog.setContentView(view, new ViewGroup.LayoutParams(width, height));
        window.setWindowAnimations(AnimResources.zoom_enter);
        // Back does not close it; the listener's close and plan buttons dismiss it.
        this.payDialog.setCancelable(false);
        this.payDialog.show();
    }

    @Override
    protected String getProductId() {
        return this.orderNo;
    }

    public void setPayType(int n) {
        this.payType = n;
    }

    @Override
    protected int getAmount() {
        return this.payType;
    }

    public void setMaxValue(int n) {
        this.maxValue = n;
    }

    @Override
    protected int getSubKind() {
        return this.defaultType;
    }

    @Override
    protected int getChannel() {
        return this.maxValue;
    }

    /**
     * Maps the plan code to days: 98 gives 0, 58 gives 365, and anything else, including the
     * default 15, gives 30.
     */
    public int getPayDays() {
        int n = 30;
        if (this.selectedDays == 98) {
            n = 0;
        } else if (this.selectedDays == 58) {
            n = 365;
        }
        return n;
    }

    @Override
    protected PayChannel getPayChannel() {
        PayChannel payChannel = super.getPayChannel();
        // The base channel is marked as checking before it is returned.
        payChannel.setChecking(true);
        return payChannel;
    }

    // Rethrows any exception from the string decryptor without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
