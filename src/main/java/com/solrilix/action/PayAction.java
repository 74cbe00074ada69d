/*
 * Drives a registration payment. The startPay override either ends early or builds a
 * PayDialogConfig whose type, texts and labels depend on the VIP plan, push info, the time of day
 * and the uuid, and shows it through PayDialog. The dialog's answer comes back through
 * PayRequestResultListener. Outcomes are posted to the activity as message 90 by sendMessage,
 * which also logs a payReg stat event and clears dialogShowing. PayMessageHandler handles message
 * 89 and either finishes registration or calls continueRegist to pay again. Static helpers supply
 * the fixed product data and the level derived from regAmount.
 */
package com.solrilix.action;

import android.app.Activity;
import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.AppInfoInitUtil.PAY_TYPE;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.utils.TimeUtils;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.httpclient.room.PushInfo;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.PayDialog;
import com.solrilix.utils.PayDialogConfig;
import com.solrilix.utils.StatReporter;
import com.protect.str.StringDecryptor;

public class PayAction
    extends PayBaseAction
{
    private PayDialog payHelper;
    private UiHandler handler;
    /**
     * True from showPrompt until the next sendMessage, so repeated showPrompt calls are ignored in
     * between.
     */
    private boolean dialogShowing = false;
    private static int defaultStyle = 7;
    private CharSequence pendingText;
    private boolean vipFlag = false;
    private int vipMonths = 0;
    /**
     * Set by RegistAmountCallback when a pay result succeeds. It stays -1 until then, which makes
     * getRegLevel return 0.
     */
    static int regAmount = -1;
    private PayDialogConfig payRequest;
    /**
     * Created on the first showPrompt call, using the handler.
     */
    private PayPermissionCallback dialogHelper;
    
    /**
     * Every result passes through here: the payReg stat event with arg1 is reported, dialogShowing
     * is cleared, and message 90 is posted.
     */
    private void sendMessage(int arg1, int arg2, Object obj)
    {
        Message msg = Message.obtain();
        StatReporter.reportEvent(this.activity, "payReg", arg1 + "");
        msg.what = 90;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        dialogShowing = false;
        activity.postMessage(msg);
    }
    
    /**
     * Static access to sendMessage, used by PayMessageHandler.
     */
    static void sendResult(PayAction action, int arg1, int arg2, Object obj)
    {
        action.sendMessage(arg1, arg2, obj);
    }
    
    /**
     * Returns 365 for every index.
     */
    public static int getDurationDays(int index)
    {
        return 365;
    }
    
    public static String getPayCode()
    {
        return "004";
    }
    
    public static int getPayIndex()
    {
        return LegacySuperBagAction.getVipLimit();
    }
    
    /**
     * Integer division by 100: regAmount 250 gives 2, and -1 gives 0.
     */
    public static int getRegLevel()
    {
        return regAmount / 100;
    }
    
    /**
     * The amount is requested only when the user is not registered, pay code 004 is enabled and
     * the level is not yet positive. A successful result lands in regAmount through
     * RegistAmountCallback.
     */
    public static void startIfNeeded(Activity activity)
    {
        if (!AppInfoInitUtil.isRegistered() && AppInfoInitUtil.isPayCodeEnabled(getPayCode()) && getRegLevel() <= 0)
        {
            sendPayResultMsg(activity, getPayIndex(), getPayCode(), new RegistAmountCallback());
        }
    }
    
    public PayAction()
    {
        
    }
    
    public PayAction(MpchatActivity activity)
    {
        super(activity);
        // Handles message 89, and is passed to the PayPermissionCallback created in showPrompt.
        handler = new PayMessageHandler(this, activity);
    }
    
    final void continueRegist()
    {
        beginPay();
    }
    
    @Override
    protected void onPayStatus(int type, boolean status, int i, String message)
    {
        // Success reports stage type with arg2 1 and the reg_finish text; failure reports arg2 3
        // with no text.
        if (status)
        {
            sendMessage(type, 1, activity.getString(StringResourceIds.reg_finish));
        }
        else
        {
            sendMessage(type, 3, null);
        }
    }
    
    @Override
    protected void startPay(PAY_TYPE payType, String uuid, int amount, String deviceId, PayCallback callback)
    {
        // An unsupported pay type reports a failed type-2 status and then calls back with true. A
        // free amount of 8 calls back with true and shows nothing. Otherwise the dialog is built.
        if (!AppInfoInitUtil.isPayTypeSupported(payType))
        {
            onPayStatus(2, false, 0, null);
            callback.onResult(true);
        }
        else if (LegacySuperBagAction.getFreeAmount() == 8)
        {
            callback.onResult(true);
        }
        else
        {
            startPay(uuid, amount, callback);
        }
    }
    
    /**
     * The text is kept for the fallback branch of startPay, and PayPermissionCallback is asked
     * with (1, 0). Nothing happens while a prompt is already pending.
     */
    public void showPrompt(CharSequence text)
    {
        if (!dialogShowing)
        {
            pendingText = text;
            dialogShowing = true;
            if (dialogHelper == null)
            {
                dialogHelper = new PayPermissionCallback(handler);
            }
            dialogHelper.handlePermission(1, 0);
        }
    }
    
    protected void startPay(String uuid, int amount, PayCallback callback)
    {
        // The PayDialog instance is reused, but a new config is built on every call.
        if (payHelper == null)
        {
            payHelper = new PayDialog();
        }
        payRequest = new PayDialogConfig();
        // Integer division by 100: 1500 gives 15, and 99 gives 0.
        payRequest.amount = (amount / 100);
        // Without VIP the fixed limit is used. With VIP, 12, 24 and 36 months map to types 100,
        // 101 and 102, and any other month count falls back to the fixed limit.
        if (!vipFlag)
            payRequest.type = LegacySuperBagAction.getFixedLimit();
        else
            if(vipMonths == 12)
                payRequest.type = 100;
            else
                if(vipMonths == 24)
                    payRequest.type = 101;
                else
                    if(vipMonths == 36)
                        payRequest.type = 102;
                    else
                        payRequest.type = LegacySuperBagAction.getFixedLimit();
        
        payRequest.yesLabel = activity.getString(StringResourceIds.go_in);
        payRequest.noLabel = activity.getString(StringResourceIds.go_test);
        // Types 7 and 8 use fixed texts, and type 9 uses push info or a time-based fallback. Types
        // 100 to 102 use VIP texts, and only 100 adds an image. Any other type uses the text
        // stored by showPrompt.
        if (payRequest.type == 7)
        {
            payRequest.text = activity.getString(StringResourceIds.simple_pay_str);
        }
        else if (payRequest.type == 8)
        {
            payRequest.text = activity.getString(StringResourceIds.reg_pay_info_low);
            payRequest.hint = activity.getString(StringResourceIds.girl_say_low);
        }
        else if (payRequest.type == 9)
        {
            // Without push info the type becomes 8. From 20:00 to 6:59 a different set of labels
            // and texts is used than in the daytime.
            PushInfo pushInfo = ActivityHelper.getInstance(activity).getPushInfo(0);
            if (pushInfo == null)
            {
                payRequest.type = 8;
                int hour = TimeUtils.getHour();
                if (hour >= 20 || hour < 7)
                {
                    payRequest.yesLabel = activity.getString(StringResourceIds.go_in);
                    payRequest.noLabel = activity.getString(StringResourceIds.no_intresting);
                    payRequest.text = activity.getString(StringResourceIds.reg_pay_info);
                    payRequest.hint = activity.getString(StringResourceIds.girl_say);
                }
                else
                {
                    payRequest.yesLabel = activity.getString(StringResourceIds.ok);
                    payRequest.noLabel = activity.getString(StringResourceIds.cancel);
                    payRequest.text = activity.getString(StringResourceIds.reg_pay_info_low);
                    payRequest.hint = activity.getString(StringResourceIds.girl_say_low);
                }
            }
            else
            {
                // Push texts are read by index: 0 hint, 1 text, 2 yes label, 3 no label. The list
                // therefore needs at least four entries.
                payRequest.text = pushInfo.texts.get(1);
                payRequest.hint = pushInfo.texts.get(0);
                payRequest.yesLabel = pushInfo.texts.get(2);
                payRequest.noLabel = pushInfo.texts.get(3);
            }
            // Records that the pay dialog was shown, writing the preference only if it is not
            // already set.
            if (!AppPrefs.isPayDialogShown(activity, false))
            {
                AppPrefs.savePayDialogShown(activity, true);
            }
        }
        else if(payRequest.type == 100)
        {
            payRequest.text = activity.getString(StringResourceIds.reg_pay_info_push_12);
            payRequest.hint = activity.getString(StringResourceIds.girl_say_low);
            payRequest.image = activity.getResources().getDrawable(DrawableResources.push1);
        }
        else if(payRequest.type == 101)
        {
            payRequest.text = activity.getString(StringResourceIds.reg_pay_info_push_24);
            payRequest.hint = activity.getString(StringResourceIds.girl_say_low);
        }
        else if(payRequest.type == 102)
        {
            payRequest.text = activity.getString(StringResourceIds.reg_pay_info_push_36);
            payRequest.hint = activity.getString(StringResourceIds.girl_say_low);
        }
        else
            payRequest.text = pendingText;
        // This check replaces the type chosen above. A null or matching uuid gives type 8 with
        // monthly set. Any other uuid gives type 9 and becomes the dialog text, while the labels
        // and hint set earlier remain.
        if (uuid == null || uuid.trim().equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")))
        {
            payRequest.type = 8;
            payRequest.monthly = true;
        }
        else
        {
            payRequest.type = 9;
            payRequest.text = uuid;
        }
        // The listener wraps the PayCallback, so the dialog's outcome reaches it. The position is
        // always 3.
        payRequest.listener = new PayRequestResultListener(this, callback);
        payRequest.position = 3;
        payHelper.show(activity, payRequest);
    }
    
    /**
     * Must be called before startPay for the VIP month types to take effect.
     */
    public void setVipPlan(boolean vipFlag, int vipMonths)
    {
        this.vipFlag = vipFlag;
        this.vipMonths = vipMonths;
    }

    /**
     * Product data for PayBaseAction: code 004, the amount from getPayIndex, a subkind of 365 days
     * and channel 1.
     */
    @Override
    protected String getProductId() {
        return getPayCode();
    }

    @Override
    protected int getAmount() {
        return getPayIndex();
    }

    @Override
    protected int getSubKind() {
        return getDurationDays(0);
    }

    @Override
    protected int getChannel() {
        return 1;
    }
    
    /**
     * Also drops every pending message and callback on the handler.
     */
    @Override
    public void release()
    {
        super.release();
        handler.removeCallbacksAndMessages(null);
    }
}
