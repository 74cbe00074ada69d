/*
 * Runs on the UI side and turns the wheel's internal messages into state changes and listener
 * events. A message with what 516 stops the spin with a fixed target and shows a toast. A message
 * with what 513 carries an event code in arg1, posted by LotteryWheel.sendHandlerMessage, and each
 * code updates the wheel's phase, reward list or spinning flag before forwarding an event through
 * notifyListener. Any other what value is ignored.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.model.LotteryAward;
import com.solrilix.utils.DialogHelper;

import java.util.ArrayList;

class LotteryHandler2 extends UiHandler {

    final LotteryWheel outer;

    LotteryHandler2(LotteryWheel lotteryWheel, MpchatActivity a) {
        super(a);
        outer = lotteryWheel;
    }

    @Override
    public void dispatchMessage(MpchatActivity activty, Message msg) {
        switch (msg.what) {
            case 516:
                // This sets the stop flag directly, so runSpin starts its stopping logic once the
                // lap threshold has passed.
                outer.stopRequested = true;
                outer.targetId = 8;
                DialogHelper.showToast(activty,"time out");
                return;
            case 513:
                break;
            default:
                return;
        }
        
        // arg1 carries the event posted by LotteryWheel.sendHandlerMessage
        switch (msg.arg1) {
            case 514:
                LotteryAward reward = (LotteryAward) msg.obj;
                // With no luck count left, event 529 is sent instead of 514. The result dialog is
                // shown in both cases.
                if (outer.luckCount <= 0) {
                    outer.notifyListener(529, null);
                } else {
                    outer.notifyListener(514, null);
                }
                outer.updateResultViews(null, LotteryWheel.SHOW_AWARD_RESULT, reward);
                break;
            case 515:
                outer.phase = LotteryWheel.PHASE_FINAL;
                outer.notifyListener(527, null);
                break;
            case 517:
                // obj is the boxed count from the start response. A positive count is forwarded
                // with event 517; zero or a negative count becomes event 523.
                int newCount = ((Integer) msg.obj).intValue();
                if (newCount > 0) {
                    outer.notifyListener(517, msg.obj);
                } else {
                    outer.notifyListener(523, null);
                }
                break;
            case 518:
                // The start request failed, so lotteryIndex is reset to 0 for the next draw and
                // the spin is ended.
                outer.setLotteryIndex(0);
                outer.phase = LotteryWheel.PHASE_FINAL;
                outer.notifyListener(518, null);
                break;
            case 519:
                ArrayList<LotteryAward> list = (ArrayList<LotteryAward>) msg.obj;
                if (list != null) {
                    // The list is accepted only when it has exactly LotteryList_Count (8) entries.
                    // It is copied into the static rewardList that every wheel shares, and
                    // resultReady is set so tryAutoSpin can show it. A wrong size gives event 525
                    // and null gives event 524. Spinning is cleared on all three paths.
                    if (list.size() == LotteryWheel.LotteryList_Count) {
                        LotteryWheel.rewardList.clear();
                        for (int i = 0; i < LotteryWheel.LotteryList_Count; i++) {
                            final LotteryAward item = list.get(i);
                            LotteryWheel.rewardList.add(item);
                        }
                        LotteryWheel.resultReady = true;
                        outer.notifyListener(519, null);
                    } else {
                        outer.phase = LotteryWheel.PHASE_FINAL;
                        outer.notifyListener(525,
                            null);
                    }
                } else {
                    outer.phase = LotteryWheel.PHASE_FINAL;
                    outer.notifyListener(524, null);
                }
                outer.setSpinning(false);
                break;
            case 520:
                outer.phase = LotteryWheel.PHASE_FINAL;
                outer.notifyListener(520, null);
                outer.setSpinning(false);
                break;
            case 521:
                // Unboxes the award id from the state response; onRewardReceived records it and
                // works out where the wheel must stop.
                int targetId = (Integer) msg.obj;
                outer.onRewardReceived(true, targetId);
                break;
            case 522:
                outer.onRewardReceived(false, 0);
                break;
            case 528:
                // obj is the original Message that handleMessage received for request 409.
                outer.notifyListener(528, msg.obj);
                break;
            default:
                break;
        }

    }
}
