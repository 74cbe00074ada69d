package com.solrilix.action;

import android.os.Message;
import android.view.View;

import com.solrilix.Dimens;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.CommonPayDialog;
import com.solrilix.utils.CommonPayParams;

/**
 * The movie VIP bought from the H5 movie page ("027", a month). Outcomes reach the receiver as
 * message what 93 (arg1 the step, arg2 the code, obj a text); a failed pay may be tried again a
 * few times (H5MoviePayHandler, reply 407).
 */
public class H5MoviePayAction extends PayBaseAction {
    private static final int RETRIES = 2;

    private final MessageReceiver receiver;
    private final UiHandler handler;
    private int retryCount = RETRIES;
    CommonPayDialog payDialog;

    public H5MoviePayAction(final MpchatActivity activity, final MessageReceiver receiver) {
        super(activity);
        this.receiver = receiver;
        this.handler = new H5MoviePayHandler(this, activity);
    }

    int getRetryCount() {
        return retryCount;
    }

    void retryPay() {
        retryCount--;
        beginPay();
    }

    final void reportResult(final int step, final int code, final String text) {
        if (receiver != null) {
            Message msg = Message.obtain();
            msg.what = 93;
            msg.arg1 = step;
            msg.arg2 = code;
            msg.obj = text;
            receiver.receive(msg);
        }
    }

    @Override
    protected void onPayStatus(final int step, final boolean success, final int code, final String orderId) {
        if (step == 3 || step == 4) {
            if (success) {
                retryCount = RETRIES;
            }
            reportResult(step, success ? 1 : 2, orderId);
        }
    }

    @Override
    protected void showPayCheckDialog(final String title, final int amount, final String orderId, final PayCallback callback) {
        if (payDialog != null) {
            payDialog.dismiss();
        }
        CommonPayParams params = new CommonPayParams();
        params.type = CommonPayDialog.PAYTYPE.MOVIE_VIP;
        params.paddingTop = Dimens.common_pay_dlg_movie_padding_top;
        params.paddingBottom = Dimens.common_pay_dlg_movie_padding_bottom;
        params.text = activity.getString(StringResourceIds.movie_vip_pay_content, amount > 100 ? amount / 100 : amount);
        params.background = DrawableResources.common_pay_dlg_movie_vip_bg;
        params.gravity = 17;
        payDialog = new CommonPayDialog(activity, params);
        payDialog.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                callback.onResult(v.getId() == ViewIds.pay_btn);
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }

    @Override
    protected String getProductId() {
        return "027";
    }

    @Override
    protected int getAmount() {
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
        handler.removeCallbacksAndMessages(null);
    }
}
