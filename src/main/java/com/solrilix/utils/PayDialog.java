/*
 * Shows a payment prompt built from a PayDialogConfig and turns the user's choice into an integer
 * result code for the config's listener. show picks the layout, labels, title and window placement
 * from type and position. Clicks come back through the listener classes to handleYes, handleNo or
 * handleClose, which either call notifyResult or swap in a confirmation dialog. notifyResult
 * reports when a listener is set and then dismisses, so each reported result also closes the
 * current window. The handlers read the payInfo and context fields that show sets, so show must
 * run first.
 */
package com.solrilix.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrilix.AnimResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.UiStyleResIds;
import com.solrilix.ViewIds;
import com.solrilix.action.VirtualRoomPayAction;

public class PayDialog {

    private Dialog dialog;
    PayDialogConfig payInfo;
    private GiftPacksDialog giftPacksDialog;
    private Context context;

    /**
     * One shared handler for the main buttons of both layouts and of the gift-pack dialog.
     */
    View.OnClickListener onClickListener = new PayButtonListener(this);

    private String buildPriceUnit(Context context, PayDialogConfig payInfo) {
        if (payInfo.monthly) {
            return context.getString(StringResourceIds.rmb_yuan)
                    + context.getString(StringResourceIds.per_month);
        }
        return context.getString(StringResourceIds.rmb_yuan);
    }

    /**
     * Example: with text "Pay %s", amount 30 and monthly false, a default type gives "Pay 30"
     * followed by the rmb_yuan string, while types 2 and 3 spell 30 through MoneyFormatter. The
     * text must take a String argument, since a %d placeholder would throw.
     */
    private String buildTitle(Context context, PayDialogConfig payInfo) {
        String title = "";
        switch (payInfo.type) {
            case 2:
            case 3:
                title = String.format(payInfo.text.toString(),
                        MoneyFormatter.toChineseAmount(context, payInfo.amount) + buildPriceUnit(context,
                                payInfo));

                break;
            case 9:
            case 10:
                title = payInfo.text.toString();
                break;
            default:
                title = String.format(payInfo.text.toString(), payInfo.amount + buildPriceUnit(context,
                        payInfo));
        }

        return title;
    }

    private String pickNoText(Context context, int payType, String def) {
        String result = null;
        switch (payType) {
            // these types keep the label passed in, even when it is null
            case 2:
            case 4:
            case 8:
            case 9:
            case 10:
                result = def;
                break;
            default:
                result = context.getString(StringResourceIds.no);
                break;
        }
        return result;
    }

    private String pickYesText(Context context, int payType, String def) {
        String result = null;
        switch (payType) {
            // these types keep the label passed in, even when it is null
            case 2:
            case 4:
            case 8:
            case 9:
            case 10:
                result = def;
                break;
            default:
                result = context.getString(StringResourceIds.yes);
                break;
        }
        return result;
    }

    /**
     * Skips the callback when there is no config or listener, but dismisses either way.
     */
    void notifyResult(int result) {
        if (payInfo != null && payInfo.listener != null) {
            payInfo.listener.onResult(result);
        }
        dismiss();
    }

    /**
     * Yes gives 4 for types 2, 4, 10 and 11, and 1 for every other type.
     */
    void handleYes(int payType) {
        switch (payType) {
            case 2:
            case 4:
            case 10:
            case 11:
                notifyResult(4);
                break;
            default:
                notifyResult(1);
                break;
        }
    }

    /**
     * No gives 1 for types 2, 4, 10 and 11, opens the confirmation for 3 and 5, and gives 2
     * otherwise.
     */
    void handleNo(int payType) {
        switch (payType) {
            case 2:
            case 4:
            case 10:
            case 11:
                notifyResult(1);
                break;
            case 3:
            case 5:
                showConfirmDialog();
                break;
            default:
                notifyResult(2);
                break;
        }
    }

    /**
     * For types 2 to 5, closing asks for confirmation instead of ending at once; there, ok reports
     * 2 and the other button reports 1.
     */
    void handleClose(int payType) {
        switch (payType) {
            case 2:
            case 3:
            case 4:
            case 5:
                showConfirmDialog();
                break;
            default:
                notifyResult(3);
                break;
        }
    }

    private void dismissGiftDialog() {
        if (giftPacksDialog != null) {
            giftPacksDialog.dismissDialog();
        }
    }

    /**
     * Nulling the field makes later calls skip the main dialog, while the gift-pack dialog is
     * asked to dismiss on every call.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        dismissGiftDialog();
    }

    private void showConfirmDialog() {
        // Closes the prompt first and then reuses the dialog field, so a later notifyResult from
        // the confirmation closes this window.
        dismiss();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.dialog_pay, null);

        Button btnYes = (Button) view.findViewById(ViewIds.btnYes);
        btnYes.setText(context.getString(StringResourceIds.ok));
        btnYes.setOnClickListener(new PayConfirmListener(this));

        Button btnNo = (Button) view.findViewById(ViewIds.btnNo);
        btnNo.setText(context.getString(StringResourceIds.no_ok));
        btnNo.setOnClickListener(new PayCancelListener(this));

        TextView title = (TextView) view.findViewById(ViewIds.txtTitle);
        title.setText(context.getString(StringResourceIds.pay_confirm_str));

        View closeBtn = view.findViewById(ViewIds.btnClose);
        // Hidden so that the confirmation offers no close action; setCancelable(false) below also
        // keeps the back key from dismissing it.
        closeBtn.setVisibility(View.GONE);

        dialog = new Dialog(context, UiStyleResIds.DialogNoTitleStyle);
        Window mWindow = dialog.getWindow();
        dialog.setContentView(view, new ViewGroup.LayoutParams(Utils.getDisplayMetrics(context).widthPixels - 50,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mWindow.setWindowAnimations(AnimResources.zoom_enter);

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Type 11 uses the gift-pack dialog instead. Its buttons reach handleYes, handleNo or
     * notifyResult through the shared onClickListener, where type 11 maps yes to 4, no to 1 and
     * close to 3.
     */
    private void showGiftDialog(Context context) {
        giftPacksDialog = new GiftPacksDialog(context);
        giftPacksDialog.setButtonListener(onClickListener);
        giftPacksDialog.setPackType(GiftPacksDialog.PackType.VIPCOLUMNPACK);
        giftPacksDialog.setFlag(false);
        giftPacksDialog.showDialog();
    }

    public void show(Context context, final PayDialogConfig payInfo) {
        this.payInfo = payInfo;
        this.context = context;
        // Type 1 shows nothing: it reports 1 at once and dismisses.
        if (payInfo.type == 1) {
            notifyResult(1);
        } else if (payInfo.type == 11) {
            showGiftDialog(context);
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = null;
            TextView msgtv;
            if (payInfo.type == 10) {
                view = inflater.inflate(LayoutIds.dlg_vip_pay, null);
                // Type 10 always opens at the top, whatever position the caller set; this writes
                // into the caller's config object.
                payInfo.position = 8;
            } else {
                view = inflater.inflate(LayoutIds.dialog_pay, null);
            }

            Button btnYes = (Button) view.findViewById(ViewIds.btnYes);
            btnYes.setOnClickListener(onClickListener);
            if (payInfo.type == 10) {
                msgtv = (TextView) view.findViewById(ViewIds.btnYesHigh);
                // The vip layout shows the yes label in two text views, btnYesHigh and txtShadow;
                // the text of btnYes itself is not set for this layout.
                msgtv.setText(pickYesText(context, payInfo.type, payInfo.yesLabel));
                msgtv = (TextView) view.findViewById(ViewIds.txtShadow);
                msgtv.setText(pickYesText(context, payInfo.type, payInfo.yesLabel));
                TextView btnNoPrice = (TextView) view.findViewById(ViewIds.btnNoPrice);
                // INVISIBLE rather than GONE keeps the space of an empty price, so the layout does
                // not shift.
                if (payInfo.noPrice > 0) {
                    btnNoPrice.setText(context.getString(StringResourceIds.taiku_reg_pay_desc,
                            payInfo.noPrice));
                    VirtualRoomPayAction.setPriceColor(context, btnNoPrice);
                    btnNoPrice.setVisibility(View.VISIBLE);
                } else {
                    btnNoPrice.setVisibility(View.INVISIBLE);
                }
                msgtv = (TextView) view.findViewById(ViewIds.btnYesPrice);
                if (payInfo.yesPrice > 0) {
                    msgtv.setText(context.getString(StringResourceIds.taiku_reg_pay_desc,
                            payInfo.yesPrice));
                    VirtualRoomPayAction.setPriceColor(context, msgtv);
                    msgtv.setVisibility(View.VISIBLE);
                } else {
                    msgtv.setVisibility(View.INVISIBLE);
                }
            } else {
                btnYes.setText(pickYesText(context, payInfo.type, payInfo.yesLabel));
            }
            Button btnNo = (Button) view.findViewById(ViewIds.btnNo);
            btnNo.setText(pickNoText(context, payInfo.type, payInfo.noLabel));
            btnNo.setOnClickListener(onClickListener);

            TextView title = (TextView) view.findViewById(ViewIds.txtTitle);
            title.setText(buildTitle(context, payInfo));

            View closeBtn = view.findViewById(ViewIds.btnClose);
            // Both optional views are null-checked. Only types 2 and 4 show the close button, and
            // they route it through handleClose.
            if (closeBtn != null) {
                if (payInfo.type == 2
                        || payInfo.type == 4) {
                    closeBtn.setVisibility(View.VISIBLE);
                    closeBtn.setOnClickListener(new PayCloseListener(this));
                } else {
                    closeBtn.setVisibility(View.GONE);
                }
            }

            View cancelBtn = view.findViewById(ViewIds.btnCancel);
            if (cancelBtn != null) {
                cancelBtn.setOnClickListener(onClickListener);
            }
            // Positions 1, 3 and 8 span the full screen width and set no window animation; the
            // fallback is 50 pixels narrower than the screen and uses zoom_enter.
            if (payInfo.position == 1) {
                dialog = new Dialog(this.context, UiStyleResIds.DialogBottomNoTitleStyle);
                Window window = dialog.getWindow();

                window.setGravity(Gravity.BOTTOM);

                dialog.setContentView(view, new ViewGroup.LayoutParams(
                        Utils.getDisplayMetrics(this.context).widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (payInfo.position == 3) {
                dialog = new Dialog(this.context, UiStyleResIds.DialogNoTitleStyle);
                Window window = dialog.getWindow();

                window.setGravity(Gravity.CENTER);

                dialog.setContentView(view, new ViewGroup.LayoutParams(
                        Utils.getDisplayMetrics(this.context).widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (payInfo.position == 8) {
                dialog = new Dialog(this.context, UiStyleResIds.DialogBottomNoTitleStyle);
                Window window = dialog.getWindow();

                window.setGravity(Gravity.TOP);
                dialog.setContentView(view, new ViewGroup.LayoutParams(
                        Utils.getDisplayMetrics(this.context).widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                dialog = new Dialog(context, UiStyleResIds.DialogNoTitleStyle);
                Window mWindow = dialog.getWindow();
                dialog.setContentView(view, new ViewGroup.LayoutParams(
                        Utils.getDisplayMetrics(context).widthPixels - 50, ViewGroup.LayoutParams.WRAP_CONTENT));
                mWindow.setWindowAnimations(AnimResources.zoom_enter);
            }
            // Looked up on the dialog after setContentView, since the view is attached only then;
            // when no image is configured, the view keeps what the layout defines.
            ImageView image = (ImageView) dialog.findViewById(ViewIds.payImage);
            if (image != null && payInfo.image != null) {
                image.setVisibility(View.VISIBLE);
                image.setImageDrawable(payInfo.image);
            }

            // Back-key and outside-tap dismissal are off, so the user leaves through the buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
