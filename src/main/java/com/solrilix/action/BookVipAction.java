/*
 * Runs a book-VIP purchase on top of PayBaseAction with a fixed product id, sub kind and channel.
 * It shows a confirm dialog stating a day count. A pay-status callback for pay type 3 or 4 records
 * a 30-day permission on success and reports the outcome to the MessageReceiver given to the
 * constructor. Reports go out as message what 93, with the pay type in arg1, a result code in arg2
 * and the price as a string. A BookVipHandler created with the activity starts payment on message
 * 407 unless the amount is zero, and onPayEnd clears its pending messages.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.Dimens;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.struct.PayNewPermission;
import com.solrilix.utils.CommonPayDialog;
import com.solrilix.utils.CommonPayParams;
import com.solrilix.utils.PermissionFileStore;

public class BookVipAction extends PayBaseAction {

    private MessageReceiver payInfo = null;
    private boolean paying = false;
    private boolean enabled = true;
    CommonPayDialog payDialog = null;
    private UiHandler handler;

    public BookVipAction(MpchatActivity activity, MessageReceiver payInfo2) {
        super(activity);
        this.payInfo = payInfo2;
        this.handler = new BookVipHandler(this, activity);
    }

    /**
     * Reports reach payInfo only while enabled is true. Any type other than 1 also clears paying.
     */
    final void sendPayMessage(int type, int code, String infos) {
        if (this.enabled) {
            Message message = Message.obtain();
            message.what = 93;
            message.arg1 = type;
            message.arg2 = code;
            if (type != 1) {
                this.paying = false;
            }
            message.obj = infos;
            this.payInfo.receive(message);
        }
    }

    @Override
    protected void onPayStatus(int payType, boolean success, int price, String orderId) {
        if (payType == 3 || payType == 4) {
            if (success) {
                PayNewPermission priv = UserSession.getInstance().refreshPayNewPermission(false);
                // A successful payment grants 30 days, and the grant is saved to the permission
                // file store before the result is reported.
                priv.setPayDays(30);
                PermissionFileStore.savePayNewPermission(priv, this.activity);
            }
            this.enabled = true;
            if (success) {
                // 16385 reports success and 16386 failure. The price travels as its decimal
                // string, so 300 becomes "300".
                sendPayMessage(payType, 16385, new StringBuilder(String.valueOf(price)).toString());
            } else {
                sendPayMessage(payType, 16386, new StringBuilder(String.valueOf(price)).toString());
            }
        }
    }

    @Override
    protected void showPayCheckDialog(String payContent, int payDays, String roomId, PayCallback payCallback) {
        // Keeps one pay dialog at a time by dismissing an earlier one first.
        if (this.payDialog != null) {
            this.payDialog.dismiss();
        }
        // A non-positive day count falls back to getAmount(). Counts above 100 are divided by 100
        // with integer division, so 3000 shows as 30 and 150 as 1.
        if (payDays <= 0) {
            payDays = getAmount();
        }
        if (payDays > 100) {
            payDays /= 100;
        }
        CommonPayParams params1 = new CommonPayParams();
        params1.type = CommonPayDialog.PAYTYPE.BOOK_VIP;
        params1.paddingTop = Dimens.common_pay_dlg_book_padding_top;
        params1.paddingBottom = Dimens.common_pay_dlg_book_padding_bottom;
        params1.text = this.activity.getString(StringResourceIds.book_vip_pay_content, new Object[]{Integer.valueOf(payDays)});
        params1.background = DrawableResources.common_pay_dlg_book_vip_bg;
        // 17 equals Android's Gravity.CENTER.
        params1.gravity = 17;
        this.payDialog = new CommonPayDialog(this.activity, params1);
        // The same listener receives the dialog's button clicks and clicks on its content view.
        BookVipPayClickListener temp = new BookVipPayClickListener(this, payCallback);
        this.payDialog.setOnButtonClickListener(temp);
        this.payDialog.getContentView().setOnClickListener(temp);
        this.payDialog.show();
    }

    @Override
    protected String getProductId() {
        return "056";
    }

    @Override
    protected int getAmount() {
        // The default quota of LegacySuperBagAction. It is also the fallback day count in
        // showPayCheckDialog.
        return LegacySuperBagAction.getDefaultQuota();
    }

    @Override
    protected int getSubKind() {
        return 30;
    }

    @Override
    protected int getChannel() {
        return 1;
    }

    @Override
    public void onPayEnd() {
        super.onPayEnd();
        // Drops queued handler messages, so a pending 407 cannot call beginPay after the payment
        // has ended.
        this.handler.removeCallbacksAndMessages(null);
        this.paying = false;
    }
}
