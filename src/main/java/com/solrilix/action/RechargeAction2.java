/*
 * Coordinates a top-up flow. Construction subscribes a UserInfoObserver that keeps lebiBalance
 * updated and requests profile data. A reply with what 188 goes to RechargeHandler as what 1,
 * which opens the purchase dialog: a VIP confirm dialog with a price when the reply's arg1 was 0,
 * otherwise a not-enough-balance prompt offering a recharge. Recharging runs a LargeBagPayAction
 * whose RechargeCallback2 shows a success dialog with bind-phone and contract links. The dialog
 * listeners reach back into package-private members and call dialogCallback when a flow ends.
 */
package com.solrilix.action;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.DataCallback;
import com.solrilix.data.ProfileDataObserver;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.api.price.PriceItem;
import com.solrilix.ui.BindPhoneActivity;
import com.solrilix.ui.CotractH5Activity;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.ConfirmDialogViews;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageListener;

import java.util.List;

public class RechargeAction2 extends BaseAction implements MessageListener {
    /**
     * Optional. Each listener null-checks it before calling onFinished.
     */
    ActionFinishedCallback dialogCallback;
    private ProfileDataObserver dataManager;
    private List<PriceItem> priceList;
    private DataCallback userObserver;
    /**
     * Index into priceList for the VIP price when the list is non-null. It defaults to the fourth
     * entry, so a non-null list needs at least four items.
     */
    private int selectedIndex = 3;
    private LargeBagPayAction payDialogView = null;
    /**
     * Written by UserInfoObserver when balance data finishes loading.
     */
    int lebiBalance = 0;
    private int cancelled = 0;
    private PayListCallback payCallback = new RechargeCallback2(this);
    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so the action
     * must be created on a thread that has one.
     */
    private Handler resultHandler = new RechargeHandler(this);


    public RechargeAction2(MpchatActivity activity) {
        super(activity);
        registerObserver();
        loadUserData();
    }

    // lets the result handler open the private purchase dialog
    static void openPurchaseDialog(RechargeAction2 action, boolean targetVip) {
        action.showPurchaseDialog(targetVip);
    }

    private void showPurchaseDialog(boolean targetVip) {

        // A success reply leads here: the confirm dialog states the VIP price.
        if (targetVip) {
            CommonDialog confirmDialog = new CommonDialog(getActivity());
            confirmDialog.setStyle(CommonDialog.DLGSTYLE.STYLE7);
            ConfirmDialogViews confirmViews = confirmDialog.getConfirmViews();

            TextView title = confirmDialog.getTitleView();
            if (title != null) {
                title.setVisibility(View.GONE);
            }
            TextView priceView = confirmViews.titleView;
            if (priceView != null) {
                String price;
                // Without a price list the prompt falls back to "30". The value is formatted into
                // taiku_vip_buy_prompt1 with String.format.
                if (priceList != null) {
                    price = String.valueOf(priceList.get(selectedIndex).amount);
                } else {
                    price = "30";
                }
                priceView.setText(String.format(activity
                        .getResources().getString(StringResourceIds.taiku_vip_buy_prompt1), price));
            }
            confirmDialog.setOnDismissListener(new DialogDismissListener(this));
            // Not cancelable, so back-press cannot close it. Only the confirm listener dismisses
            // it, after notifying dialogCallback.
            confirmDialog.setCancelable(false);
            confirmDialog.setConfirmListener(new RechargeConfirmClickListener(this, confirmDialog));
            confirmDialog.show();

        } else {// 乐币不足，提示充值
            // Reuses the input-style dialog as a prompt. The input field and hint are hidden, and
            // the buttons are relabeled as recharge and cancel.
            CommonDialog rechargeDialog = new CommonDialog(getActivity());
            rechargeDialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
            InputDialogViews inputViews = rechargeDialog.getInputViews();
            TextView title = rechargeDialog.getTitleView();
            if (title != null) {
                title.setText(StringResourceIds.taiku_lebi_not_enough);
                title.setVisibility(View.VISIBLE);
            }
            EditText hint = rechargeDialog.getInputViews().inputView;
            if (hint != null) {
                hint.setVisibility(View.GONE);
            }
            TextView promptView = rechargeDialog.getInputViews().titleView;
            if (promptView != null) {
                promptView.setText(StringResourceIds.taiku_lebi_not_enough_prompt);
                promptView.setVisibility(View.VISIBLE);
            }
            TextView hintView = rechargeDialog.getInputViews().hintView;
            if (hintView != null) {
                hintView.setVisibility(View.GONE);
            }
            LinearLayout buttonBar = rechargeDialog.getInputViews().buttonBar;
            if (buttonBar != null) {
                buttonBar.setVisibility(View.VISIBLE);
            }
            Button confirmButton = rechargeDialog.getInputViews().confirmButton;
            if (confirmButton != null) {
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setText(StringResourceIds.charge);
            }
            Button cancelButton = rechargeDialog.getInputViews().cancelButton;
            if (cancelButton != null) {
                cancelButton.setText(StringResourceIds.taiku_vip_cancel);
                cancelButton.setVisibility(View.VISIBLE);
            }

            rechargeDialog.setCancelable(false);
            // The left button starts the pay flow and the right notifies dialogCallback. The
            // listener dismisses the dialog after any click.
            rechargeDialog.setConfirmListener(new RechargeDialogClickListener2(this, rechargeDialog));
            rechargeDialog.show();
        }
    }

    /**
     * Goes through the handler so the dialog is built on the handler's thread. arg1 1 marks a
     * successful 188 reply.
     */
    private void sendResult(boolean success) {
        if (this.resultHandler != null) {
            Message msg1 = new Message();
            msg1.what = 1;
            if (success) {
                msg1.arg1 = 1;
            } else {
                msg1.arg1 = 0;
            }
            this.resultHandler.sendMessage(msg1);
        }
    }

    private void loadUserData() {
        // Creates the ProfileDataObserver once and reuses it on later calls.
        if (this.dataManager == null) {
            this.dataManager = new ProfileDataObserver();
        }
        this.dataManager.tryRequest(null, this.activity, true);
    }

    private void registerObserver() {
        if (userObserver == null) {
            userObserver = new UserInfoObserver(this);
        }
        UserSession.getInstance().getOrCreateAccountInfo().addObserver(this.userObserver, false);
    }

    /**
     * Unlike showPurchaseDialog, these views are used without null checks, so style 2 must provide
     * the title, hint, title, button bar and button views.
     */
    final void showRechargeSuccess() {
        CommonDialog dialog = new CommonDialog(this.activity);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        InputDialogViews inputViews = dialog.getInputViews();
        dialog.getTitleView().setVisibility(View.GONE);
        inputViews.hintView.setVisibility(View.GONE);
        // A bound phone shows the button bar with the bind-ok and contract labels. Otherwise the
        // buttons read contract and cancel.
        if (BindPhoneActivity.isPhoneBound()) {
            dialog.getButtonBar().setVisibility(View.VISIBLE);
            dialog.getButtonBar().setClickable(true);
            inputViews.titleView.setText(StringResourceIds.taiku_room_recharge_success_hint2);
            inputViews.confirmButton.setText(StringResourceIds.taiku_bind_phone_ok_btn);
            inputViews.cancelButton.setText(StringResourceIds.taiku_room_box_contract_txt);
        } else {
            inputViews.titleView.setText(StringResourceIds.taiku_room_recharge_success);
            inputViews.confirmButton.setText(StringResourceIds.taiku_room_box_contract_txt);
            inputViews.cancelButton.setText(StringResourceIds.cancel);
        }
        dialog.setCancelable(false);
        dialog.setConfirmListener(new BindPhoneDialogClickListener(this, dialog));
        dialog.show();
    }

    final void openBindPhone() {
        BindPhoneActivity.start(activity);
    }

    final void openContract() {
        Intent intent = new Intent(this.activity, CotractH5Activity.class);
        activity.startActivity(intent);
    }

    final void showPayDialog() {
        // The pay action is created on first use and reused afterwards, with the same payCallback
        // each time.
        if (payDialogView == null) {
            payDialogView = new LargeBagPayAction(activity);
        }
        payDialogView.startPay(payCallback);
    }

    @Override
    public void onMessage(Message message) {
        // Only what 188 produces a result, and arg1 0 counts as success.
        if (message.arg1 == 0) {
            CommandMessage msg = (CommandMessage) message.obj;
            switch (message.what) {
                case 188:
                    sendResult(true);
                    break;
            }
        } else {
            switch (message.what) {
                case 188:
                    sendResult(false);
                    break;
            }
        }
        // Runs for every incoming message, whatever its what value.
        activity.refreshUi();
    }
}
