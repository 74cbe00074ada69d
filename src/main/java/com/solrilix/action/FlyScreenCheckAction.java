package com.solrilix.action;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.PayConfig;
import com.solrilix.manager.RequestManager;
import com.solrilix.network.httpclient.model.FlyScreenResp;
import com.solrilix.network.order.OrderRequest;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.viewhelp.TabEntry;

import java.util.ArrayList;

/**
 * The fly screen: a message sent across the room screen. The input's state (set by the room)
 * says how it is sent: 259 a paid message, 258 with a fly-screen prop the user holds, 257 a prop
 * that cannot fly, 261 while the props are loading, 260 a plain gift. A paid message costs coins
 * (the first one after the dialog opens may be free); when the coins are short the user may buy
 * them ("011"). Once paid, the message is ready and the room sends it (command 9101, reply 168).
 */
public class FlyScreenCheckAction extends BaseAction {
    public enum FLYSCREENSTATE {
        FS_NONE, FS_WAITING, FS_PAYED, FS_ERROR
    }

    public enum FSCRESULT {
        OK, ERROR
    }

    /** Message what that tells the room a fly screen is ready to send. */
    static final int MSG_READY = 113;
    static final int STATE_PAID = 259;

    RequestManager requestManager;
    boolean hasFreeChance = false;
    int price = PayConfig.getPrice(3);
    FlyScreenResp flyScreenResp;
    private int state = STATE_PAID;
    private FLYSCREENSTATE payState = FLYSCREENSTATE.FS_NONE;
    private TabEntry gift;
    private TabEntry propGift;
    private String content;
    private Object extra;
    private boolean ready = false;
    private LegacySuperBagAction payAction;

    public FlyScreenCheckAction(final MpchatActivity activity) {
        super(activity);
    }

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    /**
     * The server took the fly screen (reply 168): it is sent, the next one starts afresh.
     */
    public void setState(final FLYSCREENSTATE payState, final String content) {
        this.payState = payState;
        this.content = content;
        this.ready = false;
    }

    public void setGift(final TabEntry gift) {
        this.gift = gift;
    }

    public TabEntry getGift() {
        return gift;
    }

    public TabEntry getPropGift() {
        return propGift;
    }

    public boolean canSend() {
        return !activity.isFinishing();
    }

    public void reset() {
        payState = FLYSCREENSTATE.FS_NONE;
        ready = false;
        propGift = null;
    }

    public boolean isReady() {
        return ready;
    }

    public String getContent() {
        return content;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * A paid fly screen with this text: FS_PAYED when it is already paid, else the pay dialog
     * opens (FS_WAITING), or FS_ERROR for an empty text.
     */
    public FLYSCREENSTATE check(final String text) {
        if (text == null || text.trim().length() == 0) {
            return FLYSCREENSTATE.FS_ERROR;
        }
        content = text;
        if (payState == FLYSCREENSTATE.FS_PAYED) {
            return payState;
        }
        payState = FLYSCREENSTATE.FS_WAITING;
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        InputDialogViews views = dialog.getViews();
        views.titleView.setText(activity.getString(StringResourceIds.taiku_get_flyscreen_hint, price));
        dialog.setClickListener(new FlyScreenDialogClickListener(this, dialog));
        dialog.setOnDismissListener(new FlyScreenDismissListener(this));
        hasFreeChance = false;
        dialog.show();
        return payState;
    }

    /**
     * Whether the text names a prop: a held fly-screen prop is kept for sending.
     */
    public boolean hasProp(final String text) {
        propGift = gift != null && gift.count > 0 ? gift : null;
        return propGift != null;
    }

    public TabEntry findPropGift(final ArrayList<?> items) {
        if (items != null) {
            for (Object item : items) {
                if (item instanceof TabEntry && ((TabEntry) item).count > 0) {
                    return (TabEntry) item;
                }
            }
        }
        return null;
    }

    /**
     * A prop that cannot fly was picked (state 257) and the text was not changed to a message.
     */
    public boolean isUnsupportedProp(final String text) {
        return gift != null && (text == null || text.trim().length() == 0);
    }

    /**
     * Pays the fly screen with coins (command 371).
     */
    void sendFlyScreen(final int amount) {
        activity.showProgress(StringResourceIds.taiku_mp_gold_process);
        if (requestManager == null) {
            requestManager = RequestManager.getInstance();
        }
        OrderRequest request = new OrderRequest("011");
        request.addParam(amount);
        request.addParam(content);
        requestManager.startStringRequest(request, new FlyScreenManagerCallback(this));
    }

    void onBalanceNotEnough() {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        dialog.getViews().titleView.setText(StringResourceIds.taiku_get_flyscreen_score_hint);
        dialog.setClickListener(new FlyScreenConfirmClickListener(this, dialog));
        dialog.setOnDismissListener(new FlyScreenNoopDismissListener(this));
        dialog.show();
    }

    /**
     * Buys the fly screen with money (the caller's pay type is kept as the order's flag).
     */
    void requestBuy(final int payType) {
        if (payAction == null) {
            payAction = new LegacySuperBagAction(activity);
        }
        payAction.startPay("011", price, 1, payType, null, new FlyScreenResultCallback(this));
    }

    /**
     * The payment ended: paid makes the fly screen ready and the room is told to send it.
     */
    void notifyResult(final FSCRESULT result, final boolean keep) {
        if (result == FSCRESULT.OK) {
            payState = FLYSCREENSTATE.FS_PAYED;
            extra = flyScreenResp != null ? flyScreenResp.data : null;
            ready = true;
            Message msg = Message.obtain();
            msg.what = MSG_READY;
            activity.postMessage(msg);
        } else if (!keep) {
            payState = FLYSCREENSTATE.FS_NONE;
            ready = false;
        }
    }

    /**
     * Back closes the fly screen input while a fly screen waits; false otherwise.
     */
    public boolean handleBack() {
        if (payState == FLYSCREENSTATE.FS_WAITING) {
            reset();
            return true;
        }
        return false;
    }
}
