/*
 * Routes UI-thread messages for a NiuNiuMissionHelp to its static handlers and state methods.
 * Messages 224 and 225 carry CommandMessage payloads, which are type-checked and then passed on as
 * mission or lottery responses. Message 406 uses arg1 as a sub-code that drives chance and award
 * results, state refreshes, the loading flag and error toasts. Unknown what or arg1 values are
 * ignored.
 */
package com.solrilix.utils.viewhelp;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.httpclient.api.lottery.LotteryResponse;
import com.solrilix.network.response.MissionResponse;

class MissionMessageHandler extends UiHandler {

    final NiuNiuMissionHelp helper;

    MissionMessageHandler(NiuNiuMissionHelp niuniumissionhelp, MpchatActivity mpchatactivity) {
        super(mpchatactivity);
        this.helper = niuniumissionhelp;
    }

    @Override
    public void dispatchMessage(MpchatActivity mpchatactivity, Message message) {
        switch (message.what) {

            // Unlike 225, a missing or wrongly typed payload still calls handleMissionResponse,
            // passing null.
            case 224:
                com.solrilix.utils.messages.CommandMessage commandmessage_1 = null;
                if (message.obj != null && (message.obj instanceof com.solrilix.utils.messages.CommandMessage)) {
                    commandmessage_1 = (com.solrilix.utils.messages.CommandMessage) message.obj;
                }
                if (commandmessage_1 != null && commandmessage_1.payload != null && (commandmessage_1.payload instanceof MissionResponse))
                    NiuNiuMissionHelp.handleMissionResponse(helper, (MissionResponse) commandmessage_1.payload);
                else
                    NiuNiuMissionHelp.handleMissionResponse(helper, null);
                break;

            // Its position does not matter, because Java matches case labels first, so 225 and 406
            // below are still reached.
            default:
                break;

            case 225:
                com.solrilix.utils.messages.CommandMessage commandmessage = null;
                if (message.obj != null && (message.obj instanceof com.solrilix.utils.messages.CommandMessage))
                    commandmessage = (com.solrilix.utils.messages.CommandMessage) message.obj;
                // A missing payload, or one that is not a LotteryResponse, drops the message
                // without any call.
                if (commandmessage != null && commandmessage.payload != null && (commandmessage.payload instanceof LotteryResponse))
                    NiuNiuMissionHelp.handleLotteryResponse(helper, (LotteryResponse) commandmessage.payload);
                break;

            // The nested switch dispatches on arg1; codes not listed hit its default and do
            // nothing.
            case 406:
                switch (message.arg1) {
                // 517 forwards the raw message.obj with true; 518 and 523 forward it with false.
                case 517:
                    NiuNiuMissionHelp.handleChanceResult(helper, message.obj, true);
                    break;

                // obj is passed on as is, with no type check here.
                case 528:
                    NiuNiuMissionHelp.handleAwardResult(helper, message.obj);
                    break;

                // 526 and 522 both call refreshState(false, false) before their toast; 526 always
                // uses its fixed error string.
                case 526:
                    helper.refreshState(false, false);
                    com.solrilix.utils.DialogHelper.showToast(mpchatactivity, mpchatactivity.getString(StringResourceIds.taiku_lottery_error_get_award_id_error));
                    break;

                case 522:
                    helper.refreshState(false, false);
                    String s1;
                    // A String in obj replaces the default failed-award text; null or any other
                    // type falls back to the resource string.
                    if (message.obj != null && (message.obj instanceof String))
                        s1 = (String) message.obj;
                    else
                        s1 = mpchatactivity.getString(StringResourceIds.taiku_lottery_error_get_award_failed);
                    com.solrilix.utils.DialogHelper.showToast(mpchatactivity, s1);
                    break;

                // 518 toasts first and then reports the chance as failed; 523 does the same report
                // with no toast.
                case 518:
                    com.solrilix.utils.DialogHelper.showToast(mpchatactivity, mpchatactivity.getString(StringResourceIds.taiku_lottery_error_get_chance_failed));
                    NiuNiuMissionHelp.handleChanceResult(helper, message.obj, false);
                    break;

                case 523:
                    NiuNiuMissionHelp.handleChanceResult(helper, message.obj, false);
                    break;

                // Only 514 refreshes with a true first argument.
                case 514:
                    helper.refreshState(true, false);
                    break;

                // 519 turns loading on; 520, 524 and 525 each turn it off and show their own error
                // toast.
                case 519:
                    NiuNiuMissionHelp.setLoading(helper, true);
                    break;

                case 520:
                    NiuNiuMissionHelp.setLoading(helper, false);
                    com.solrilix.utils.DialogHelper.showToast(mpchatactivity, mpchatactivity.getString(StringResourceIds.taiku_lottery_error_get_gift_list_failed));
                    break;

                // As in the outer switch, the position of this default does not stop 524, 525 and
                // 527 from matching.
                default:
                    break;

                case 524:
                    NiuNiuMissionHelp.setLoading(helper, false);
                    com.solrilix.utils.DialogHelper.showToast(mpchatactivity, mpchatactivity.getString(StringResourceIds.taiku_lottery_error_get_gift_list_error));
                    break;

                case 525:
                    NiuNiuMissionHelp.setLoading(helper, false);
                    com.solrilix.utils.DialogHelper.showToast(mpchatactivity, mpchatactivity.getString(StringResourceIds.taiku_lottery_error_get_gift_not_enough));
                    break;

                // 527 only shows a toast and changes no helper state.
                case 527:
                    com.solrilix.utils.DialogHelper.showToast(mpchatactivity, mpchatactivity.getString(StringResourceIds.taiku_lottery_error_get_chance_result_not_match));
                    break;
                }
                break;
            }
    }
}
