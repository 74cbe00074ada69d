/*
 * Abstract base for pay actions that drive a LegacySuperBagAction created by the activity
 * constructor. beginPay starts the legacy flow with the subclass's product id, amount, channel and
 * sub-kind. It also passes a lazily created PayChannelImpl that routes back to startPay and
 * checkPay here, and a lazily created PayStatusListCallback that turns errors into onPayStatus.
 * startPay confirms at once or shows a confirm dialog handled by PayCheckDialogClickListener,
 * while checkPay by default reports failure. The status getters return defaults when there is no
 * legacy action.
 */
package com.solrilix.action;

import android.view.View;
import android.app.Activity;
import android.widget.TextView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.pay.PayInfo;
import com.solrilix.data.AppInfo;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.PayChannelHelper;
import com.solrilix.v.HApplication;
import com.protect.str.StringDecryptor;

public abstract class PayBaseAction extends BaseAction {
    /**
     * Set only by the activity constructor; the getters return defaults when it is null, while
     * resetPayState, beginPay and selectAmount's guard are the only other users.
     */
    LegacySuperBagAction legacyAction;
    private PayListCallback listCallback;
    protected PayChannel payChannel;

    /**
     * Does nothing when pay is restricted or the activity or handler is null. Otherwise it starts
     * a pay by order for productCode with the app's channel id and status -1, with results going
     * through a PayNotifyListener to handler.
     */
    protected static void sendPayResultMsg(Activity activity, int payType, String productCode, PayResultHandler handler) {
        if (!AppInfoInitUtil.isPayRestricted() && activity != null && handler != null) {
            int status = -1;
            PayInfo payInfo = new PayInfo(-1, AppInfo.getChannelId(HApplication.getInstance()), productCode, status, 1);
            PayChannelHelper.startPayByOrder(activity, AppInfoInitUtil.getPayConfig(), payInfo, new PayNotifyListener(handler));
        }

    }

    /**
     * Created once and cached, so every beginPay reports errors through the same
     * PayStatusListCallback.
     */
    private PayListCallback getListCallback() {
        if (this.listCallback == null) {
            this.listCallback = new PayStatusListCallback(this);
        }

        return this.listCallback;
    }

    /**
     * Receives state 2 when a pay is confirmed, either directly or by the dialog's left button,
     * and state 3 or 4 from PayStatusListCallback for errors.
     */
    protected abstract void onPayStatus(int state, boolean success, int code, String message);

    protected void startPay(AppInfoInitUtil.PAY_TYPE payType, String title, int amount, String orderId, PayCallback callback) {
        // Without a required confirmation, onPayStatus(2, ...) runs before
        // callback.onResult(true), the same order that the dialog's confirm button uses.
        if (!AppInfoInitUtil.needsPayConfirm(payType)) {
            this.onPayStatus(2, false, 0, null);
            callback.onResult(true);
        } else {
            this.showPayCheckDialog(title, amount, orderId, callback);
        }

    }

    protected void showPayCheckDialog(String title, int amount, String orderId, PayCallback callback) {
        CommonDialog dialog = new CommonDialog(this.activity);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        InputDialogViews views = dialog.getViews();
        TextView titleView = dialog.getTitleView();
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(StringResourceIds.taiku_pay_check_title);
        // A null or all-blank title falls back to the default check title text.
        if (title != null && title.trim().length() > 0) {
            views.titleView.setText(title);
        } else {
            views.titleView.setText(StringResourceIds.taiku_pay_check_title);
        }

        // INVISIBLE, so the input stays hidden but keeps its space.
        views.inputView.setVisibility(View.INVISIBLE);
        views.confirmButton.setText(this.activity.getString(StringResourceIds.ok));
        views.cancelButton.setText(StringResourceIds.cancel);
        views.errorView.setVisibility(View.VISIBLE);
        views.errorView.setText(StringResourceIds.taiku_service_hotline);
        PayCheckDialogClickListener clickListener = new PayCheckDialogClickListener(this, callback, dialog);
        // Not cancelable, so the dialog closes only through a button that
        // PayCheckDialogClickListener handles.
        dialog.setCancelable(false);
        dialog.setClickListener(clickListener);
        dialog.show();
    }

    public void selectAmount(int amount) {
        if (this.legacyAction != null) {
            this.legacyAction.setSelectedAmount(amount);
        }

    }

    /**
     * Delegates to onPayCheckSkipped, which reports onResult(false) unless a subclass overrides
     * it.
     */
    protected void checkPay(AppInfoInitUtil.PAY_TYPE payType, String title, int amount, String orderId, PayCallback callback) {
        this.onPayCheckSkipped(title, amount, orderId, callback);
    }

    protected void onPayCheckSkipped(String title, int amount, String orderId, PayCallback callback) {
        callback.onResult(false);
    }

    protected abstract String getProductId();

    protected abstract int getAmount();

    protected abstract int getSubKind();

    protected abstract int getChannel();

    public void resetPayState() {
        this.legacyAction.resetPayState();
    }

    public void beginPay() {
        // Each call starts a new legacy pay flow with the subclass's current values and the shared
        // channel and list callback.
        this.legacyAction.startPay(this.getProductId(), this.getAmount(), this.getChannel(), this.getSubKind(), this.getPayChannel(), this.getListCallback());
    }

    protected PayChannel getPayChannel() {
        if(this.payChannel == null) {
            this.payChannel = new PayChannelImpl(this);
        }

        return this.payChannel;
    }

    public PayBaseAction(MpchatActivity activity) {
        super(activity);
        this.legacyAction = new LegacySuperBagAction(activity);
    }

    public String getOrderStatus() {
        try {
            // Without a legacy action, returns what StringDecryptor gives for fixed arguments; a
            // throwable from either branch passes out unchanged through rethrow.
            return this.legacyAction != null ? this.legacyAction.getOrderStatus() : StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getHandleType() {
        // Defaults without a legacy action are handle type 1, amount 0 and not paying.
        return this.legacyAction != null ? this.legacyAction.getOrderHandleType() : 1;
    }

    public int getOrderAmount() {
        return this.legacyAction != null ? this.legacyAction.getOrderAmount() : 0;
    }

    public boolean isPaying() {
        return this.legacyAction != null ? this.legacyAction.isPaying() : false;
    }

    public PayBaseAction() {
        super(null);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // It never returns normally; the return type only lets callers write throw rethrow(thrown)
        // so their method still ends in a throw.
        throw (T) thrown;
    }
}
