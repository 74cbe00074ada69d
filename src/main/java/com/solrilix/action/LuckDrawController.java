/*
 * Lottery dialog controller that picks between task-based and direct luck draws and reports draw
 * results. sendGiftRequest takes the task path when drawCount is positive, and otherwise builds a
 * one-draw LotteryRequest sent as command 30. Every command goes through sendCommand, which wraps
 * it in a CommandMessage tagged with lotteryId and sourceType and sends it through one lazily
 * created IntRequester. handleDrawResult reads a response message and passes success, value and an
 * optional hint to onSpinResult. In debug builds fixed numbers replace the ActivityHelper count
 * and a zero clamp result.
 */
package com.solrilix.action;

import android.os.Message;
import android.view.View;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.log.DebugConfig;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.httpclient.protocol.luckdraw.LuckDrawRequestData;
import com.solrilix.network.httpclient.protocol.luckdraw.LuckDrawResponse;
import com.solrilix.network.httpclient.protocol.luckdraw.LuckDrawResult;
import com.solrilix.network.model.LotteryAward;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.IntRequester;
import com.solrilix.utils.messages.LotteryRequest;

public class LuckDrawController extends LotteryDialog {
    /**
     * Set by setHint; handleDrawResult declares its own local hint, so that local, not this field,
     * is what it passes to onSpinResult.
     */
    private String hint = null;
    private View.OnClickListener clickListener = null;
    /**
     * Stored by getGiftIcon; a value above zero sends sendGiftRequest down the task path and makes
     * notifyFinished clear the point hint.
     */
    private int drawCount = 0;
    private IntRequester sender;
    /**
     * Formatted into the point hint that notifyFinished shows when drawCount is zero or less.
     */
    private int pointValue = 10000;
    /**
     * -1 until locateTarget sets it; it becomes the targetId of every CommandMessage and the
     * lotteryId of a direct draw request.
     */
    private int lotteryId = -1;
    private int sourceType = 0;
    private boolean pendingFlag = false;

    public LuckDrawController(MpchatActivity activity, UiHandler handler) {
        super(activity, handler);
    }

    @Override
    protected void showDialog(int what, LotteryAward lotteryResult) {
        super.showDialog(what, lotteryResult);
        // After the base dialog is shown, 0x101 refreshes the lottery title and point hint and
        // wires the close button if a listener was set, and 0x102 only refreshes the result title.
        // Other codes get just the base behaviour.
        switch (what) {
            case 0x101:
                updateLotteryTitle();
                notifyFinished();
                if (null != clickListener) {
                    // The close button shows and its taps go to the listener of setClickListener.
                    setCloseListener(true, clickListener);
                }
                break;
            case 0x102:
                updateResultTitle();
                break;
            default:
                break;
        }
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setHint(String hintText) {
        hint = hintText;
    }

    // region Business Logic
    /**
     * Reads the draw result from a response message and reports it.
     *
     * @param obj response message
     * @return whether the draw succeeded
     */
    public boolean handleDrawResult(Object obj) {
        boolean bret = false;
        int msg = 0;
        String hint = null;
        // Null or a non-Message skips parsing, yet onSpinResult still runs with false, 0 and no
        // hint.
        if (obj != null && obj instanceof Message) {
            Message message = (Message) obj;
            CommandMessage cmdMsg = (CommandMessage) message.obj;
            // arg1 of 0 is the success path; a null result inside the response leaves bret false
            // and msg 0.
            if (message.arg1 == 0) {
                LuckDrawResult rsp = ((LuckDrawResponse) cmdMsg.data).getResult();
                if (rsp != null) {
                    msg = rsp.value;
                    bret = true;
                }
            } else {
                // error case
                if ("10147".equals(cmdMsg.errorCode)) {
                    hint = activity.getString(StringResourceIds.niuniu_room_luck_draw_fail_hint);
                }
            }
        }

        onSpinResult(bret, msg, hint);

        return bret;
    }

    private static final int DEFAULT_DRAW_COUNT = 13;
    private static final int DEFAULT_LUCK_COUNT = 9118;

    /**
     * Debug builds return the fixed 13 instead of asking ActivityHelper, so resetState and
     * isActive see a positive count there.
     */
    private int getDrawCount() {
        ActivityHelper ah = ActivityHelper.getInstance(AppInfoInitUtil.getAppContext());
        return DebugConfig.DEBUG ? DEFAULT_DRAW_COUNT : ah.getCount();
    }
    // endregion

    // region State Control
    @Override
    protected void refreshBalance() {
        return;
    }

    @Override
    protected int clampToZero(int amount) {
        int amt = super.clampToZero(amount);
        if (amt == 0 && DebugConfig.DEBUG) {
            amt = DEFAULT_LUCK_COUNT;
        }
        return amt;
    }
    // endregion

    @Override
    protected void setGiftIndex(int index) {
        // An index of 0 leaves giftIndex unchanged; any other value replaces it.
        if (index == 0) {
            if (DebugConfig.DEBUG) {
                int luckCount = DEFAULT_LUCK_COUNT;
            }
        } else {
            this.giftIndex = index;
        }
    }

    @Override
    protected void sendGiftRequest() {
        // With draws counted in drawCount, sends a task request for lotteryId and the current
        // giftIndex; with zero or fewer, falls back to a direct draw.
        if (drawCount > 0) {
            sendTaskRequest(lotteryId, giftIndex);
        } else {
            requestLuckDraw();
        }
    }

    /**
     * Only stores count as drawCount, which sendGiftRequest and notifyFinished read later.
     */
    public void getGiftIcon(int count) {
        drawCount = count;
    }

    /**
     * Sets the lotteryId that later commands and draw requests carry, so it should be called
     * before they are sent.
     */
    public void locateTarget(int targetId) {
        lotteryId = targetId;
    }

    @Override
    protected String getPromptText() {
        return activity.getString(StringResourceIds.niuniu_luckdraw_result_hint);
    }

    private void requestLuckDraw() {
        LotteryRequest req = new LotteryRequest();
        LuckDrawRequestData reqData = new LuckDrawRequestData();
        // Asks for one draw for the current gift index and lotteryId, sent as command 30 through
        // sendCommand.
        reqData.amount = 1;
        reqData.giftIndex = giftIndex;
        reqData.category = 2;
        reqData.source = sourceType;
        reqData.lotteryId = this.lotteryId;
        reqData.flag = 0;
        reqData.version = 1;
        req.requestData = reqData;
        req.timeout = LegacySuperBagAction.getTimeoutMs();
        req.taskType = 4;
        req.extra = null;
        sendCommand(30, req);
    }

    /**
     * A positive count sends a request and returns true; zero or less sends nothing and returns
     * false.
     */
    public boolean resetState() {
        int ads = getDrawCount();
        if (ads > 0) {
            if (pendingFlag) {
                sendCommand(lotteryId, ads);
            } else {
                sendSpinRequest(ads);
            }
            return true;
        }
        return false;
    }

    /**
     * Each call builds a new CommandMessage from the current lotteryId and sourceType, so a later
     * locateTarget affects only later sends.
     */
    private void sendCommand(int what, Object msg) {
        if (sender == null) {
            sender = new IntRequester(this);
        }
        CommandMessage cm = new CommandMessage();
        cm.targetId = lotteryId;
        cm.command = what;
        cm.payload = msg;
        cm.source = sourceType;
        sender.send(cm);
    }

    /**
     * If data is ready and the count equals selectedId, the dialog is shown with 0x101 and false
     * is returned; otherwise a positive count starts a request and returns true. For example,
     * count 13 with selectedId 13 shows the dialog, and count 13 with selectedId 5 calls
     * sendStartRequest(13).
     */
    public boolean isActive() {
        int ads = getDrawCount();
        if (dataReady && ads == this.selectedId) {
            showDialog(0x101, null);
        } else if (ads > 0) {
            sendStartRequest(ads);
            return true;
        }
        return false;
    }

    /**
     * With drawCount at zero or less, the hint shows pointValue in the point string, such as the
     * initial 10000; otherwise setHintText gets false and no text.
     */
    public void notifyFinished() {
        if (drawCount <= 0) {
            setHintText(true, String.format(
                    activity.getString(StringResourceIds.niuniu_luck_draw_point_hint), pointValue));
        } else {
            setHintText(false, (String) null);
        }
    }
}
