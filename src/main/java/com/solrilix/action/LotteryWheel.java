/*
 * Drives an eight-cell prize wheel. It sends lottery commands and requests, moves a highlight
 * around the cells in timed steps, stops on the cell whose award id matches the result, and then
 * shows a result dialog. Replies arrive in handleMessage and are re-posted as what 513 messages to
 * LotteryHandler2, which updates phase and notifies the outer listener with what 406. The spin
 * loops by itself: runSpin highlights a cell and starts a no-op animation lasting one step delay,
 * and SpinAnimationListener advances the index and calls runSpin again until phase becomes
 * PHASE_FINAL. rewardList, lastResultId and resultReady are static, so every instance shares them,
 * while busy blocks startSpin from re-entering until an end path clears it.
 */
package com.solrilix.action;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.DrawableResources;
import com.solrilix.Dimens;
import com.solrilix.ViewIds;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.log.DebugConfig;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.httpclient.api.lottery.LotteryDrawResponse;
import com.solrilix.network.httpclient.api.lottery.LotteryParams;
import com.solrilix.network.httpclient.api.lottery.LotteryPrize;
import com.solrilix.network.httpclient.login.LotteryStartResponse;
import com.solrilix.network.httpclient.login.LotteryListResponse;
import com.solrilix.network.httpclient.login.LotteryStateResponse;
import com.solrilix.network.model.LotteryAward;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;
import com.solrilix.utils.HtmlTextPaser;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.IntRequester;
import com.solrilix.utils.messages.LotteryRequest;
import com.solrilix.utils.messages.MessageListener;

import java.util.ArrayList;

public class LotteryWheel extends BaseAction implements MessageListener {
    /**
     * Number of cells. Every view-id array holds this many entries, and a reward list of any other
     * size is rejected.
     */
    static final int LotteryList_Count = 8;

    /**
     * Filled by LotteryHandler2 for event 519. Entry i describes cell i in awardIds order.
     */
    static ArrayList<LotteryAward> rewardList = new ArrayList<LotteryAward>(LotteryList_Count);

    /**
     * Holds the count last passed to startLotteryWith. tryAutoSpin compares the current count with
     * it to tell whether the list for that count is already loaded.
     */
    protected static int lastResultId = -1;
    protected static boolean resultReady = false;
    /**
     * Array position, not the numeric suffix, sets the order in which the highlight visits cells.
     * selectIds, imageViewIds and titleViewIds use the same order, so one index addresses all the
     * views of a cell.
     */
    private static final int[] awardIds = {
        ViewIds.award1,
        ViewIds.award2,
        ViewIds.award3,
        ViewIds.award5,
        ViewIds.award8,
        ViewIds.award7,
        ViewIds.award6,
        ViewIds.award4
    };

    private static final int[] selectIds = {
        ViewIds.select1,
        ViewIds.select2,
        ViewIds.select3,
        ViewIds.select5,
        ViewIds.select8,
        ViewIds.select7,
        ViewIds.select6,
        ViewIds.select4        
    };

    /**
     * Reached only through awardLevels; a gift type with no match there falls back to
     * defaultGiftId.
     */
    private static final int[] giftIds = {
        DrawableResources.gift_fifteen_vip,
        DrawableResources.taiku_slb_coin,
        DrawableResources.gift_seven_vip,
        DrawableResources.gift_tks,
        DrawableResources.gift_lottery,
        DrawableResources.gift_charge_voucher,
        DrawableResources.gift_mphone,
    };
    
    private static int defaultGiftId = DrawableResources.gift_mystery;

    // Maps an award's gift type to its index in giftIds
    private static final int[][] awardLevels = {
        {1,0},
        {2,1},
        {3,2},
        {4,3},
        {5,4},
        {6,5},
        {7,6},
    };

    protected static final int[] imageViewIds = {
        ViewIds.imageView1,
        ViewIds.imageView2,
        ViewIds.imageView3,
        ViewIds.imageView5,
        ViewIds.imageView8,
        ViewIds.imageView7,
        ViewIds.imageView6,
        ViewIds.imageView4,
    };

    protected static final int[] titleViewIds = {
        ViewIds.txtTitle1,
        ViewIds.txtTitle2,
        ViewIds.txtTitle3,
        ViewIds.txtTitle5,
        ViewIds.txtTitle8,
        ViewIds.txtTitle7,
        ViewIds.txtTitle6,
        ViewIds.txtTitle4
    };

    // Step durations in milliseconds for each spin phase
    final static int[] stageSteps = { 200, 150, 100 };

    /**
     * Phase two repeats this single step. Every phase-two step after the first wraps the index and
     * increments cycleCount.
     */
    private static final int[] bonusSteps = {50};

    /**
     * Slowdown delays used once the highlight is three cells before the target; running past the
     * end of this array ends the spin without an award.
     */
    private static final int[] phaseThreeSteps = {700, 500, 600, 600};

    // Modes of updateResultViews
    static final int SHOW_AWARD_LIST = 257;
    static final int SHOW_AWARD_RESULT = 258;

    /**
     * Phases run from ONE to TWO to THREE to FINAL. FINAL stops SpinAnimationListener from
     * scheduling further steps and makes handleMessage drop state replies.
     */
    static final int PHASE_ONE = 259;
    static final int PHASE_TWO = 260;
    static final int PHASE_THREE = 261;
    static final int PHASE_FINAL = 262;

    private ImageView resultImage;
    private boolean started = false;
    private int pendingResult = -1;
    private boolean requesting = false;
    int phase = PHASE_ONE;
    /**
     * Set once a result or timeout has arrived; the stopping logic in runSpin checks it only after
     * the lap threshold has passed.
     */
    boolean stopRequested = false;
    /**
     * True while the stop cell and skip count are still to be computed; runSpin clears it after
     * computing them once.
     */
    private boolean stopPending = false;
    /**
     * Extra steps, 0 or 3, to run before matching starts, so that the slowdown has room when the
     * target is one or two cells ahead.
     */
    private int skipCount = 0;
    int targetId = -1;
    /**
     * Counts phase-two steps rather than full laps, so eight counts make one lap.
     */
    private int cycleCount = 0;
    private boolean spinning = false;
    private boolean locked = false;
    /**
     * Not reset by resetState, so a new spin resumes from the cell where the last one stopped.
     */
    int currentIndex = 0;
    protected int lotteryIndex = 0;
    /**
     * Index three cells before the target, wrapping around, or -1 when the target id is not in
     * rewardList.
     */
    private int targetIndex = -1;
    private Handler handler = new Handler();
    private SoundPlayer messenger;
    int luckCount = 0;
    /**
     * Used both as the request timeout and as the number shown in the second prompt.
     */
    private int timeoutMs = 20000;
    private int pendingId = -1;
    private int retryLimit = 13;
    /**
     * Set by startSpin and cleared by every end path of the spin and by handleMessage after most
     * replies.
     */
    private boolean busy = false;

    private UiHandler listener;
    CityPickerDialog dialog;
    private IntRequester notifier;

    private final View rootView;

    /**
     * Also creates the LotteryHandler2 that receives this wheel's internal messages; the uiHandler
     * field is declared at the end of the class.
     */
    public LotteryWheel(MpchatActivity activity, View rootView, UiHandler listener) {
        super(activity);
        this.rootView = rootView;
        messenger = new SoundPlayer(activity);
        this.listener = listener;
        lotteryIndex = 0;
        uiHandler = new LotteryHandler2(this, activity);
    }

    /**
     * Sends command 101 only for a positive count. A zero or negative count returns false and
     * sends nothing.
     */
    public boolean tryStart() {
        boolean bret = true;
        int count = 0;
        count = getCurrentCount();
        if (count > 0) {
            sendPhaseCommand(count);
        } else {
            bret = false;
        }
        return bret;
    }

    protected void setLotteryIndex(int index) {
        lotteryIndex = index;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * Refreshes the prompt immediately. luckCount also decides which path finishOrRequest takes
     * and whether event 529 or 514 follows an award.
     */
    public void setLuckCount(int count) {
        luckCount = count;
        updateLuckyPrompt();
    }
    
    public void setPendingId(int id) {
        pendingId = id;
    }

    /**
     * Command type 100 carries the pending id and uses the lottery index as its level.
     */
    private void sendLotteryCommand(int uuid, int level) {
        CommandSender commander = new CommandSender(this);
        CommandMessage msg = new CommandMessage();
        msg.type = 100;
        msg.id = uuid;
        msg.param = level;
        commander.send(msg);
    }

    /**
     * Clears every per-spin counter so that a new spin starts in phase one at the first 200 ms
     * step. The rootView argument is not read.
     */
    private void resetState(View rootView) {
        // reset
        phaseTwoIndex = 0;
        phaseOneIndex = 0;
        phaseThreeIndex = 0;
        phase = PHASE_ONE;

        targetId = -1;
        stopRequested = false;
        cycleCount = 0;
        targetIndex = -1;
        stopPending = false;
        skipCount = 0;
    }

    void setLocked(boolean f) {
        synchronized (this) {
            locked = f;
        }
    }

    /**
     * Only SHOW_AWARD_RESULT builds a dialog. The dialog object is created on first use and reused
     * after that.
     */
    private void showResult(int i, LotteryAward currentReward) {
        if (dialog == null) {
            dialog = new CityPickerDialog(context, Dimens.common_dlg_margin);
        }
        DialogContent dc = new DialogContent();
        if (i == SHOW_AWARD_RESULT) {
            dc.contentView = LayoutInflater.from(context).inflate(LayoutIds.dlg_lottery_result, null);
            dc.type = 6;
            resultImage = (ImageView) (dc.contentView).findViewById(ViewIds.lotterytitle);
        }
        if (i == SHOW_AWARD_RESULT) {
            Button yes = (Button) (dc.contentView).findViewById(ViewIds.btnYes);
            TextView title = (TextView) (dc.contentView).findViewById(ViewIds.txtTitle);
            title.setText(currentReward.getName());
            ImageView imageView = (ImageView) (dc.contentView).findViewById(ViewIds.award_imageview);
            // The icon is looked up from the award's gift type; see getGiftIconRes.
            imageView.setImageResource(getGiftIconRes(currentReward.getGiftId()));
            TextView reward_prompt = (TextView) (dc.contentView).findViewById(ViewIds.reward_prompt);
            // This method is protected, so an override can return null to hide the prompt line.
            String prompt = getLoginPrompt();
            if (prompt != null) {
                reward_prompt.setText(prompt);
            } else {
                reward_prompt.setVisibility(View.INVISIBLE);
            }
            yes.setOnClickListener(new RetryClickListener(this));
            // resetDialog closes any earlier dialog and sets pendingResult to -1, which is why
            // pendingResult is assigned only after it.
            resetDialog();
            // The Handler was created on the thread that built this wheel, so the dialog is shown
            // on that thread's looper. ShowDialogTask then sets locked.
            handler.post(new ShowDialogTask(this, dc));
        }

        pendingResult = i;
    }

    protected String getLoginPrompt() {
        return context.getString(StringResourceIds.taiku_login_lottery_prompt);
    }

    public void resetDialog() {
        if (dialog != null) {
            dialog.cancelNoStyleDialog();
        }
        setLocked(false);
        pendingResult = -1;
    }

    /**
     * The requester is created on first use and kept. Each command carries pendingId and flag 0.
     */
    private void sendRequest(int msgId, Object object) {
        if (notifier == null) {
            notifier = new IntRequester(this);
        }
        CommandMessage command = new CommandMessage();
        command.id = pendingId;
        command.type = msgId;
        command.request = object;

        command.flag = 0;

        notifier.request(command);
    }

    /**
     * Always posts what 513 with the event code in arg1. A positive time delays delivery. Nothing
     * is sent while uiHandler is null.
     */
    private void sendHandlerMessage(int what, Object obj, int time) {
        if(uiHandler != null) {
            Message msg = uiHandler.obtainMessage();
            msg.what = 513;
            msg.arg1 = what;
            msg.obj = obj;
            if(time > 0) {
                uiHandler.sendMessageDelayed(msg, time);
            } else {
                uiHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        // obj is a CommandMessage, and the type of its response depends on what. An arg1 of 0
        // means success.
        CommandMessage msg = (CommandMessage) message.obj;
        boolean ret = true;
        // arg1 == 0 means the request succeeded
        if (message.arg1 == 0) {
            switch (message.what) {
                case 403:
                    LotteryStartResponse startResponse = (LotteryStartResponse) msg.response;
                    int start = startResponse.getIndex();
                    // A start index of zero or less is stored as 0.
                    lotteryIndex = clampStatus(start);
                    sendHandlerMessage(517,
                        Integer.valueOf(startResponse.getCount()), 0);
                    break;
                case 405:
                    // Once the spin has ended, state replies are ignored, and the early return
                    // also leaves busy unchanged.
                    if (phase != PHASE_FINAL) {
                        LotteryStateResponse stateResponse = (LotteryStateResponse) msg.response;
                        sendHandlerMessage(521,
                            Integer.valueOf(stateResponse.getAwardId()), 0);
                        break;
                    }
                    return;

                case 404:
                    LotteryListResponse listResponse = (LotteryListResponse) msg.response;
                    ArrayList<LotteryAward> awards = listResponse.getAwards();
                    sendHandlerMessage(519, awards, 0);
                    break;
                case 409:
                    // Request 409 forwards the whole Message on both success and failure, and
                    // ret=false keeps busy set.
                    sendHandlerMessage(528, message, 0);
                    ret = false;
                    break;
                default:
                    break;
            }
        } else {
            switch (message.what) {
                case 403:
                    sendHandlerMessage(518, null, 0);
                    break;
                case 405:
                    if (phase != PHASE_FINAL) {
                        sendHandlerMessage(522, null, 0);
                        break;
                    }
                    return;
                case 404:
                    sendHandlerMessage(520, null, 0);
                    break;
                // Failure of request 412 is reported the same way as a failed start.
                case 412:
                    sendHandlerMessage(518, null, 0);
                    break;
                case 409:
                    sendHandlerMessage(528, message, 0);
                    ret = false;
                    break;
                default:
                    break;
            }
        }

        // busy is cleared after every reply except 409 and except state replies dropped in the
        // final phase.
        if(ret) {
            busy = false;
        }
    }
    
    /**
     * Always calls onBeforeNotify. It then posts what 406 with the event code in arg1, but only
     * when a listener exists.
     */
    final void notifyListener(int eventId, Object object) {
        onBeforeNotify();

        android.os.Message msg;
        if (listener != null) {
            msg = listener.obtainMessage();
            msg.what = 406;
            msg.arg1 = eventId;
            msg.obj = object;
            listener.sendMessage(msg);
        }
    }

    /**
     * With luck remaining it sends command 100; otherwise it sends a network draw request.
     */
    private void finishOrRequest() {
        if (luckCount > 0) {
            sendLotteryCommand(pendingId, lotteryIndex);
        } else {
            requestLottery();
        }
    }

    /**
     * Example: with luckCount 3, the count format is filled with "3", wrapped in colour HTML,
     * inserted into prompt1, and rendered through Html.fromHtml. A count of zero or less shows
     * "0".
     */
    private void updateLuckyPrompt() {
        String prompt1 = context.getString(StringResourceIds.taiku_luck_prompt1);
        String luckString = null;
        String format = context.getString(StringResourceIds.taiku_luck_count);
        if (luckCount <= 0) {
            luckString = String.format(format, "0");
        } else {
            luckString = String.format(format, luckCount + "");
        }
        luckString = HtmlTextPaser.toColorHtml(16645629, luckString);
        luckString = String.format(prompt1, luckString);
        // The timeout is shown as a raw millisecond string, for example "20000".
        String prompt2 = String.format(
            context.getString(StringResourceIds.taiku_luck_prompt2),
            timeoutMs + "");
        if (rootView != null) {
            TextView text1 = (TextView) rootView.findViewById(ViewIds.lucky_prompt1);
            text1.setText(Html.fromHtml(luckString));
            TextView text2 = (TextView) rootView.findViewById(ViewIds.lucky_prompt2);
            text2.setText(prompt2);
        }
    }

    /**
     * Asks for a single draw at lotteryIndex with up to 4 retries, sent as request type 30 under
     * pendingId.
     */
    private void requestLottery() {
        LotteryRequest request = new LotteryRequest();
        LotteryParams rr = new LotteryParams();
        rr.count = 1;
        rr.index = lotteryIndex;
        rr.type = 2;
        rr.status = 0;
        rr.id = pendingId;
        rr.start = 0;
        rr.version = 1;
        request.params = rr;

        request.timeout = timeoutMs;
        request.retryCount = 4;
        request.message = null;
        sendRequest(30, request);
    }

    /**
     * Ignored while busy. The animation loop starts before the draw is sent, so the result arrives
     * while the wheel is turning.
     */
    public void startSpin(View rootView, Button ok) {
        if(!busy) {
            busy = true;
            resetState(rootView);
            runSpin(rootView);
            finishOrRequest();
        }
    }

    public void setStarted(boolean start) {
        started = start;
    }

    protected void onRewardReceived(boolean success, int targetId) {
        handleRewardResult(success, targetId, null);
    }

    /**
     * Success with a negative id ends the spin with event 526. A non-negative id is recorded and
     * the stop index is located. Failure ends the spin with event 522 and passes on the error
     * message, which may be null.
     */
    protected void handleRewardResult(boolean success, int targetId, String message) {
        if (success) {
            if (targetId < 0) {
                phase = PHASE_FINAL;
                this.notifyListener(526, null);
                busy = false;
            } else {
                this.targetId = targetId;
                // stopPending is set only on the first stop request; if a stop was already
                // requested, no skip count is computed.
                if (!stopRequested) {
                    stopPending = true;
                }
                stopRequested = true;
                this.locateTargetIndex(this.targetId);
            }
        } else {
            phase = PHASE_FINAL;
            this.notifyListener(522, message);
            busy = false;
        }
    }

    // Highlights the current cell and schedules the next step of the spin
    void runSpin(View rootView) {
        // Wraps the index at the first step of each lap.
        if (currentIndex >= awardIds.length) {
            currentIndex = 0;
        }

        int delayTime = 0;
        if (phase == PHASE_ONE) {
            // Phase one runs the 200, 150 and 100 ms steps once and then hands over to phase two.
            if (phaseOneIndex >= stageSteps.length) {
                phase = PHASE_TWO;
                phaseOneIndex = 0;
            }
            delayTime = stageSteps[phaseOneIndex];
        } else if (phase == PHASE_TWO) {
            if (phaseTwoIndex >= bonusSteps.length) {
                phaseTwoIndex = 0;
                cycleCount++;
            }
            delayTime = bonusSteps[phaseTwoIndex];
        } else if (phase == PHASE_THREE) {
            // Running past the last slowdown step ends the spin with event 515 and shows no award.
            if (phaseThreeIndex >= phaseThreeSteps.length) {
                phaseThreeIndex = 0;
                phase = PHASE_FINAL;
                sendHandlerMessage(515, null, 0);
                busy = false;
                return;
            }
            delayTime = phaseThreeSteps[phaseThreeIndex];
        } else {
            // Any other phase, including PHASE_FINAL, uses 1000 ms.
            delayTime = 1000;
        }
        RelativeLayout v = (RelativeLayout) rootView.findViewById(awardIds[currentIndex]);
        ImageView selectView = (ImageView) rootView.findViewById(selectIds[currentIndex]);
        selectView.setBackgroundResource(DrawableResources.lottery_select);

        // Hard limit: more than 72 counted steps (8 × 9, about nine laps) ends the spin with event
        // 515 even if no result arrived.
        if (cycleCount > (awardIds.length * 9)) {
            if (!stopRequested) {
                stopPending = true;
            }
            stopRequested = true;
            phase = PHASE_FINAL;
            sendHandlerMessage(515, null, 0);
            busy = false;
            return;
        }

        // The stopping logic starts only after 32 counted steps (8 × 4), so at least four laps
        // always run before the stop.
        if (stopRequested && cycleCount > (awardIds.length * 4)) {

            if (stopPending) {
                stopPending = false;
                if (targetIndex == -1) {
                    phase = PHASE_FINAL;
                    sendHandlerMessage(515, null, 0);
                    busy = false;
                    return;
                } else {
                    // stopIndex is the target cell itself, because locateTargetIndex moved three
                    // cells back. When the target is only one or two steps ahead, three extra
                    // steps are added. Example: current 7, stop 1: delta 6 exceeds 8 - 3, so
                    // skipCount is 3.
                    int stopIndex = (targetIndex + 3) % rewardList.size();
                    if (currentIndex > stopIndex) {
                        int delta = currentIndex - stopIndex;
                        if (delta >= 1 && delta <= rewardList.size() - 3) {
                            skipCount = 0;
                        } else {
                            skipCount = 3;
                        }
                    } else if (currentIndex == stopIndex) {
                        skipCount = 0;
                    } else {
                        int delta = stopIndex - currentIndex;
                        if (delta >= 3 && delta <= rewardList.size() - 1) {
                            skipCount = 0;
                        } else {
                            skipCount = 3;
                        }
                    }
                }
            }
            if (skipCount > 0) {
                skipCount--;
            } else {
                // Reaching the cell three before the target starts phase three. The cells between
                // it and the target then use phaseThreeSteps delays.
                if (rewardList.get(targetIndex).getId() == rewardList.get(currentIndex).getId()) {
                    phase = PHASE_THREE;
                }

                // The target cell is accepted only in phase three, that is, after the slowdown has
                // begun. The award event is posted with a 1000 ms delay.
                if (targetId != -1 && targetId == rewardList.get(currentIndex).getId()
                    && phase == PHASE_THREE) {
                    phase = PHASE_FINAL;
                    messenger.playEffect(4098);
                    sendHandlerMessage(514, rewardList.get(currentIndex),
                        1000);
                    busy = false;
                    return;
                }
            }
        }

        messenger.playEffect(4097);
        // An alpha of 1 to 1 changes nothing on screen; the animation serves only as a timer whose
        // end callback runs the next step.
        AlphaAnimation alpha = new AlphaAnimation(1F, 1F);
        alpha.setDuration(delayTime);
        alpha.setFillAfter(true);
        alpha.setAnimationListener(new SpinAnimationListener(this, selectView, rootView));
        v.startAnimation(alpha);
        this.setStarted(true);
    }

    int phaseOneIndex = 0;
    void setSpinning(boolean s) {
        synchronized (this) {
            spinning = s;
        }
    }

    int phaseTwoIndex = 0;

    int phaseThreeIndex = 0;

    /**
     * Example: gift type 3 matches the row {3,2} and returns giftIds[2]. A type of zero or less,
     * or an unmatched one such as 8, returns defaultGiftId.
     */
    private int getGiftIconRes(int id) {
        if (id > 0) {
            int idx = 0;
            for (int i = 0; i < awardLevels.length; i++) {
                if (awardLevels[i][0] == id) {
                    idx = awardLevels[i][1];
                    return giftIds[idx];
                }
            }
            return defaultGiftId;
        } else {
            return defaultGiftId;
        }
    }

    /**
     * The count comes from the ActivityHelper singleton built on the application context.
     */
    private int getCurrentCount() {
        boolean bd = DebugConfig.DEBUG;
        int count = ActivityHelper.getInstance(AppInfoInitUtil.getAppContext()).getCount();
        return count;
    }

    /**
     * Example: a target at i=5 gives targetIndex 2, and a target at i=1 gives (8-3)+1 = 6. The
     * first matching id wins, and no match gives -1.
     */
    private void locateTargetIndex(int targetId) {
        int i = 0;

        for (i = 0; i < rewardList.size(); i++) {
            if (targetId == rewardList.get(i).getId()) {
                break;
            }
        }

        if (i == rewardList.size()) {
            targetIndex = -1;
        } else {
            if (i >= 3)
                targetIndex = i - 3;
            else
                targetIndex = (rewardList.size() - 3) + i;
        }
    }

    protected void sendPhaseCommand(int i) {
        CommandSender commander = new CommandSender(this);
        CommandMessage msg = new CommandMessage();
        msg.type = 101;
        msg.param = i;
        commander.send(msg);
    }

    /**
     * lastResultId and resultReady are set as soon as the command is sent, before any list
     * arrives.
     */
    protected void startLotteryWith(int count) {
        CommandSender commander = new CommandSender(this);
        CommandMessage msg = new CommandMessage();
        msg.type = 102;
        msg.param = count;
        commander.send(msg);
        lastResultId = count;
        resultReady = true;
        setSpinning(true);
    }

    /**
     * Succeeds only for a Message with arg1 0 whose response holds a prize. Error code "10147"
     * maps to a localized message; any other failure, including null or non-Message input, passes
     * a null message and target 0.
     */
    public boolean handleResponse(Object obj) {
        int targetId = 0;
        String errorCode = null;
        boolean succeeded = false;

        if (obj != null && obj instanceof Message) {
            Message message = (Message) obj;
            CommandMessage request = (CommandMessage) message.obj;
            if (message.arg1 == 0) {
                LotteryDrawResponse response = (LotteryDrawResponse) request.response;
                final LotteryPrize prize = response
                    .getPrize();
                if (prize != null) {
                    succeeded = true;
                    targetId = prize.awardId;
                }
            } else {
                if ("10147".equals(request.errorCode)) {
                    errorCode = context.getString(StringResourceIds.taiku_lottery_error_get_award_failed);
                }
            }
        }
        handleRewardResult(succeeded, targetId, errorCode);
        return succeeded;
    }
    
    /**
     * If the result for the current count is already loaded, it fills the cells and shows the
     * centre image without spinning. Otherwise a positive count sends command 102 and returns
     * true.
     */
    public boolean tryAutoSpin(View rootView) {
        boolean didSpin = false;
        int completedCount = getCurrentCount();

        if (resultReady && completedCount == lastResultId) {
            updateResultViews(rootView, SHOW_AWARD_LIST, null);
            View centerImage = rootView.findViewById(ViewIds.lottery_center);
            if (centerImage != null) {
                centerImage.setVisibility(View.VISIBLE);
            }
        } else if (completedCount > 0) {
            startLotteryWith(completedCount);
            didSpin = true;
        }
        return didSpin;
    }

    /**
     * The phase parameter hides the field of the same name. List mode needs a non-null rootView
     * and fills rewardList.size() cells; result mode ignores rootView, and the handler passes
     * null.
     */
    void updateResultViews(View rootView, int phase, LotteryAward award) {

        if (phase == SHOW_AWARD_LIST) {
            for (int i = 0; i < rewardList.size(); i++) {
                ImageView imageView = (ImageView) rootView.findViewById(imageViewIds[i]);
                TextView textView = (TextView) rootView.findViewById(titleViewIds[i]);
                imageView.setImageResource(getGiftIconRes(rewardList.get(i).getGiftId()));
                textView.setText(rewardList.get(i).getName());
            }
        } else if (phase == SHOW_AWARD_RESULT) {
            showResult(phase, award);
        }
    }

    /**
     * Example: -1 gives 0 and 5 gives 5.
     */
    protected int clampStatus(int serverRet) {
        int start = 0;
        if (serverRet > 0) {
            start = serverRet;
        }
        return start;
    }
    
    /**
     * Assigned in the constructor; sendHandlerMessage still checks it for null.
     */
    private UiHandler uiHandler;

}
