/*
 * Turns room event messages into changes on a RoomActivity: message.what picks the event, arg1 and
 * arg2 carry result or error codes, and obj carries the payload (error text, room info, a user, or
 * a CommandMessage holding the request, response and error text of a server command). Messages for
 * any other activity are ignored. Several cases share activity state: case 6 sets textPanelShown,
 * which case 26 reads to pick a reason, and pendingGift, kept by RoomRechargeCallback, is sent by
 * 410 and dropped by 411. For command results, arg1 0 takes the success path and several cases
 * toast result.errorText otherwise.
 */
package com.solrilix.ui;

import android.os.Handler;
import android.os.Message;

import com.solratra.view.DisplayItem;
import com.solrilix.StringResourceIds;
import com.solrilix.action.ActionInfo;
import com.solrilix.action.FlyScreenCheckAction;
import com.solrilix.action.StringPair;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.cache.ChatMessage;
import com.solrilix.cache.PrivateChatCache;
import com.solrilix.log.Logger;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.RankNotifier;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.httpclient.api.FlyScreenCheckResponse;
import com.solrilix.network.httpclient.api.FlyScreenRequest;
import com.solrilix.network.httpclient.api.ScoreInfoResponse;
import com.solrilix.network.httpclient.api.lottery.LotteryResponse;
import com.solrilix.network.httpclient.room.RoomGetRoomPicResp;
import com.solrilix.roomclient.Channel;
import com.solrilix.roomclient.ErrorMessages;
import com.solrilix.roomclient.RoomInfoBase;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.ImageVipUtil;
import com.solrilix.utils.MessageFactory;
import com.solrilix.utils.RoomCarViewText;
import com.solrilix.utils.RoomUserViewText;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.GiftRequest;
import com.solrilix.utils.messages.LotteryRequest;
import com.protect.str.StringDecryptor;

public class RoomMessageHandler extends UiHandler {
    public RoomMessageHandler(MpchatActivity activity) {
        super(activity);
    }

    @Override
    public void dispatchMessage(MpchatActivity activity, Message message) {
        // Only a RoomActivity has the fields and methods used below, so any other activity leaves
        // the message unhandled.
        if (!(activity instanceof RoomActivity)) {
            return;
        }

        RoomActivity roomActivity = (RoomActivity) activity;
        switch (message.what) {
            case -101: {
                roomActivity.leaveRoom();
                break;
            }
            case 2: {
                int errorId = message.arg1;
                String errorText = (String) message.obj;
                // The progress indicator is hidden only once roomManager has stopped connecting.
                if (!roomActivity.roomManager.isConnecting()) {
                    roomActivity.hideProgress();
                }

                // No network: a resource toast is shown and the room stays open.
                if (-2 == errorId) {
                    DialogHelper.showToastResOnce(roomActivity, StringResourceIds.err_no_net);
                    break;
                }

                // -6 hides the progress even while still connecting, then closes the room with
                // obj's text.
                if (-6 == errorId) {
                    roomActivity.hideProgress();
                    DialogHelper.showToastOnce(roomActivity, errorText);
                    roomActivity.closeRoom(true);
                    break;
                }

                // -3 also closes the room with obj's text, but only hides progress through the
                // connecting check above.
                if (errorId == -3) {
                    DialogHelper.showToastOnce(roomActivity, errorText);
                    roomActivity.closeRoom(true);
                    break;
                }

                // Any other code that is -10001 or higher, except -1 and -7, only resumes media and
                // shows no toast. -1, -7 and codes below -10001 fall through to the message below.
                if (errorId != -1 && errorId != -7 && errorId >= -10001) {
                    roomActivity.roomManager.resumeMedia();
                    break;
                }

                // ErrorMessages' text for the code is preferred, with obj's text as fallback when
                // it returns null. Of these codes only -7 also closes the room; -1 or a code such
                // as -20000 just shows the toast.
                String localized = ErrorMessages.getErrorMessage(roomActivity, errorId);
                DialogHelper.showToastOnce(roomActivity, localized != null ? localized : errorText);
                if (-7 == errorId) {
                    roomActivity.closeRoom(true);
                }

                break;
            }
            case 3:
            case 4:
            case 5: {
                // Events 3, 4 and 5 all refresh the media buttons; only 5 also schedules a bind
                // check, and only while bindChecker is enabled.
                roomActivity.updateMediaButtons();
                if (message.what == 5 && roomActivity.bindChecker.isEnabled()) {
                    // Created on first use; new Handler() binds to the looper of the thread
                    // running dispatchMessage.
                    if (roomActivity.uiHandler == null) {
                        roomActivity.uiHandler = new Handler();
                    }

                    // Runs RoomAutoRefreshTask after 30000 ms. Each message 5 posts a new task and
                    // none is removed here, so two such messages within 30 s lead to two checks.
                    roomActivity.uiHandler.postDelayed(new RoomAutoRefreshTask(this, roomActivity), 30000L);
                }

                break;
            }
            case 6: {
                // arg1 is a channel or kick code and obj the RoomInfoBase it concerns; both go to
                // the debug log first.
                int errorId = message.arg1;
                RoomInfoBase info = (RoomInfoBase) message.obj;
                Logger.debug("RoomActivity", "errId2= " + errorId + ";" + info);
                // -6 and -3 go to the kick handling at the end of this case; every other code is
                // handled as a channel notice.
                if (-6 != errorId && errorId != -3) {
                    // -11, -10 and -12 skip past -8, -5 and -9 to the shared channel message after
                    // this block.
                    if (errorId != -11 && errorId != -10 && errorId != -12) {
                        if (errorId == -8) {
                            // For these codes obj must be a Channel, or the cast throws
                            // ClassCastException.
                            Channel channel = (Channel) info;
                            // The wording depends on whether the account's vipLevel counts as VIP
                            // for ImageVipUtil.
                            roomActivity.showSystemInfo(ErrorMessages.getSayOrKickMessage(roomActivity,
                                    ImageVipUtil.isVip(UserSession.getInstance().getOrCreateAccountInfo().vipLevel),
                                    errorId, channel.getName()));
                            // Stays true until a -9 notice clears it; meanwhile case 26 explains a
                            // refused private message with err_forbidden.
                            roomActivity.textPanelShown = true;
                            break;
                        }

                        if (errorId == -5) {
                            Channel channel = (Channel) info;
                            // Unlike -8, a -5 notice is a toast and closes the room.
                            DialogHelper.showToastOnce(roomActivity, ErrorMessages.getSayOrKickMessage(roomActivity,
                                    ImageVipUtil.isVip(UserSession.getInstance().getOrCreateAccountInfo().vipLevel),
                                    errorId, channel.getName()));
                            roomActivity.closeRoom(true);
                            break;
                        }

                        if (errorId == -9) {
                            Channel channel = (Channel) info;
                            // When the channel has no description2, a fixed text from
                            // StringDecryptor is passed in its place.
                            roomActivity.showSystemInfo(ErrorMessages.getChannelErrorMessage(roomActivity, errorId,
                                    channel.getIcon(), channel.getName(),
                                    channel.getDescription2() == null
                                            ? StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")
                                            : channel.getDescription2()));
                            // Clears the flag that -8 set, so case 26 stops choosing
                            // err_forbidden.
                            roomActivity.textPanelShown = false;
                        }

                        // A code not matched above has no effect beyond the log line.
                        break;
                    }

                    Channel channel = (Channel) info;
                    // Same channel message as -9, but textPanelShown is left unchanged.
                    roomActivity.showSystemInfo(ErrorMessages.getChannelErrorMessage(roomActivity, errorId,
                            channel.getIcon(), channel.getName(),
                            channel.getDescription2() == null
                                    ? StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")
                                    : channel.getDescription2()));
                    break;
                }

                // Reached only for -6 and -3.
                roomActivity.hideProgress();
                String description = info.getDescription();
                // The description must be non-null, as equalsIgnoreCase is called on it. A VIP
                // user whose description equals room_kick_off_hint, ignoring case, sees
                // taiku_room_kick_off_prompt instead; anyone else sees the description as
                // received.
                DialogHelper.showToastOnce(roomActivity,
                        description.equalsIgnoreCase(roomActivity.getResources().getString(StringResourceIds.room_kick_off_hint))
                                && ImageVipUtil.isVip(UserSession.getInstance().getOrCreateAccountInfo().vipLevel)
                                ? roomActivity.getResources().getString(StringResourceIds.taiku_room_kick_off_prompt)
                                : description);
                roomActivity.closeRoom(true);
                break;
            }
            case 21: {
                roomActivity.leaveRoomSession();
                DialogHelper.showToastResOnce(roomActivity, StringResourceIds.taiku_room_kick_off_prompt);
                break;
            }
            case 23: {
                // Room entry finished: the activity sets itself up, the entering progress is
                // hidden and status 6 is reported.
                roomActivity.onRoomEntered();
                roomActivity.hideProgress();
                roomActivity.statusReporter.report(6);
                break;
            }
            case 24:
            case 25: {
                // A user entered (24 or 25); a null obj and hidden or invisible users add no chat
                // line.
                PCRoomUserInfo userInfo = (PCRoomUserInfo) message.obj;
                if (userInfo != null && !userInfo.isHidden() && !userInfo.isInvisible()) {
                    int textId = StringResourceIds.room_in_msg;
                    if (userInfo.isCorbet()) {
                        textId = StringResourceIds.taiku_room_in_corbet;
                    }

                    String text = roomActivity.getResources().getString(textId);
                    // The taiku_qcard prefix goes only before the plain room_in_msg text, and only
                    // when getQCard() is non-null and hasQCard() is true, so a Corbet entry never
                    // gets it.
                    String shownText = textId == StringResourceIds.room_in_msg && userInfo != null
                            && userInfo.getQCard() != null && userInfo.hasQCard()
                            ? roomActivity.getResources().getString(StringResourceIds.taiku_qcard) + text
                            : text;
                    RoomCarViewText viewText = new RoomCarViewText(roomActivity, userInfo, shownText);
                    // The item is attached before it is added, the same order case 112 uses for a
                    // prebuilt RoomCarViewText.
                    roomActivity.roomManager.setViewAttached((DisplayItem) viewText, true);
                    roomActivity.addChatItem(viewText, true, false);
                }

                break;
            }
            case 26: {
                // Messages matched by isGiftPointMessage only get the offline-user toast; nothing
                // is cached.
                if (roomActivity.isGiftPointMessage(message)) {
                    DialogHelper.showToastResOnce(roomActivity, StringResourceIds.taiku_room_send_msg_to_offline_user_error);
                    break;
                }

                ChatMessage chatMessage = new ChatMessage();
                StringBuilder builder = new StringBuilder(roomActivity.getString(StringResourceIds.room_usr_notify));
                chatMessage.type = 1;
                // One reason follows room_usr_notify: err_permission_leave when targetUserId is
                // neither 0 nor 1 and roomManager no longer finds that user, else err_forbidden
                // while textPanelShown is set, else err_permission. For example, target 42 missing
                // from the room gives room_usr_notify followed by err_permission_leave.
                if (roomActivity.targetUserId != 1 && roomActivity.targetUserId != 0
                        && roomActivity.roomManager.getUserInfoById(roomActivity.targetUserId) == null) {
                    builder.append(roomActivity.getString(StringResourceIds.err_permission_leave));
                } else if (roomActivity.textPanelShown) {
                    builder.append(roomActivity.getString(StringResourceIds.err_forbidden));
                } else {
                    builder.append(roomActivity.getString(StringResourceIds.err_permission));
                }

                chatMessage.message = new RoomUserViewText(roomActivity, null, null, builder.substring(0));
                // The full notice is stored as a type-1 ChatMessage in the private chat with
                // targetUserId, then shown as a toast.
                PrivateChatCache.getInstance().addMessage(roomActivity.targetUserId, null, chatMessage);
                DialogHelper.showToastOnce(roomActivity, builder.substring(0));
                // The dialog text is err_permission whichever reason the toast carried.
                roomActivity.showMessageDialog(roomActivity.getString(StringResourceIds.room_usr_notify),
                        roomActivity.getString(StringResourceIds.err_permission));
                break;
            }
            case 27: {
                // Buttons refresh and startMedia(20) runs for every arg1; only arg1 2 keeps the
                // notify banner, as in RoomOrderSongMessageHandler, where arg1 2 also leaves the
                // song list alone.
                roomActivity.updateMediaButtons();
                roomActivity.startMedia(20);
                if (message.arg1 != 2) {
                    roomActivity.hideNotifyBanner();
                }

                break;
            }
            case 28: {
                // arg1 is the chat position and obj the item there; position 1 also advances the
                // media guide when one exists.
                int position = message.arg1;
                DisplayItem item = (DisplayItem) message.obj;
                if (message.arg1 == 1 && roomActivity.mediaGuider != null) {
                    roomActivity.mediaGuider.showNext();
                }

                roomActivity.handleChatPosition(position, item, false);
                // The flag is cleared once the delayed message is queued, so a run of 28 messages
                // schedules one message 51 (a chat text panel refresh here) 1.5 s later until
                // waitingHands is set again.
                if (roomActivity.waitingHands) {
                    roomActivity.mainHandler.sendEmptyMessageDelayed(51, 1500L);
                    roomActivity.waitingHands = false;
                }

                break;
            }
            case 34: {
                roomActivity.showProgress(StringResourceIds.room_entering);
                break;
            }
            case 51: {
                roomActivity.chatTextPanel.refresh();
                break;
            }
            case 52: {
                if (roomActivity.mediaGuider != null) {
                    roomActivity.mediaGuider.hide();
                }

                break;
            }
            case 60:
            case 103: {
                if (message.arg1 == 0) {
                    // pendingState is only ever set to true in this handler, and only on arg1 0.
                    roomActivity.pendingState = true;
                }

                break;
            }
            case 62: {
                CommandMessage result = (CommandMessage) message.obj;
                if (message.arg1 == 0) {
                    // The focus button turns on only when the command's roomId is the room
                    // RoomManager holds; pendingState is set on success either way.
                    if (result.roomId == RoomManager.getInstance().getRoomData().roomId) {
                        roomActivity.updateFocusButton(true);
                    }

                    roomActivity.pendingState = true;
                }

                break;
            }
            case 63: {
                CommandMessage result = (CommandMessage) message.obj;
                if (message.arg1 == 0) {
                    // Same as case 62, with the focus button turned off.
                    if (result.roomId == RoomManager.getInstance().getRoomData().roomId) {
                        roomActivity.updateFocusButton(false);
                    }

                    roomActivity.pendingState = true;
                }

                break;
            }
            case 85: {
                CommandMessage result = (CommandMessage) message.obj;
                if (message.arg1 == 0) {
                    // On success result.request is cast to GiftRequest without a check; the
                    // failure path checks it with instanceof.
                    GiftRequest request = (GiftRequest) result.request;
                    roomActivity.giftPanelHelper.onGiftResult(Boolean.valueOf(true), request);
                    // Fly-screen gifts clear the chat input and leave fly-screen mode; ordinary
                    // gifts redraw the gift panel.
                    if (request.isFlyScreen()) {
                        DialogHelper.showToastResOnce(roomActivity, StringResourceIds.send_screen_success);
                        roomActivity.chatInput.setText(StringDecryptor.decrypt("1ae5926a7be3b561",
                                "57c249bb-8168-42a2-b47a-bf15849d7399"));
                        roomActivity.sendFlyScreenState(261);
                        roomActivity.flyScreenMode = false;
                        roomActivity.onFlyScreenSent(true);
                    } else {
                        DialogHelper.showToastResOnce(roomActivity, StringResourceIds.gift_send_success);
                        roomActivity.refreshGiftPanel();
                    }

                    RankNotifier notifier = RankNotifier.getInstance();
                    int roomId = roomActivity.roomManager.getRoomData().roomId;
                    int count = request.count;
                    // Adds price times count to the room's rank score under 274; price 50 and
                    // count 10 add 500. The balance is reloaded afterwards.
                    notifier.updateScore(roomId, 274, request.gift.price * count);
                    roomActivity.refreshBalance();
                } else {
                    if (result.request instanceof GiftRequest) {
                        // Fly-screen gifts are also told the send failed; the error toast shows
                        // even when request is not a GiftRequest.
                        GiftRequest request = (GiftRequest) result.request;
                        roomActivity.giftPanelHelper.onGiftResult(Boolean.valueOf(false), (GiftRequest) result.request);
                        if (request.isFlyScreen()) {
                            roomActivity.onFlyScreenSent(false);
                        }
                    }

                    DialogHelper.showToastOnce(roomActivity, result.errorText);
                }

                // Runs for both outcomes, so the successful fly-screen path sends state 261 twice.
                roomActivity.sendFlyScreenState(261);
                break;
            }
            case 86: {
                CommandMessage result = (CommandMessage) message.obj;
                // The request is the Integer user id the command targeted; a failure is shown only
                // when it is the current user.
                if (((Integer) result.request).intValue() == RoomManager.getInstance().getRoomData().userId
                        && message.arg1 != 0) {
                    DialogHelper.showToastOnce(roomActivity, result.errorText);
                }

                break;
            }
            case 87: {
                CommandMessage result = (CommandMessage) message.obj;
                if (message.arg1 == 0) {
                    // Success reapplies the account flag from UserSession, as case 158 does
                    // without a result.
                    roomActivity.applyUserFlag(UserSession.getInstance().getFlag());
                    break;
                }

                DialogHelper.showToastOnce(roomActivity, result.errorText);
                break;
            }
            case 93: {
                // arg1 picks a media sub-event; arg2 and obj refine sub-events 2 and 3.
                switch (message.arg1) {
                    case 1: {
                        roomActivity.handleMediaConnected();
                        break;
                    }
                    case 2: {
                        roomActivity.roomManager.resetMediaState();
                        // After the media state is reset, arg2 1 starts a room payment. A non-null
                        // obj must be an Integer prop id, which is also set as the selected
                        // amount; a null obj passes 0.
                        if (message.arg2 == 1) {
                            int propId;
                            if (message.obj != null) {
                                propId = (Integer) message.obj;
                                roomActivity.propAction.setSelectedAmount(propId);
                            } else {
                                propId = 0;
                            }

                            roomActivity.propAction.startRoomPay(0, propId, roomActivity.giftCallback, true);
                        }

                        break;
                    }
                    case 3: {
                        // arg2 0 does nothing, 1 reconnects and any other value leaves the room.
                        if (message.arg2 != 0) {
                            if (message.arg2 == 1) {
                                if (roomActivity.mainHandler != null) {
                                    // removeCallbacksAndMessages(null) drops every pending message
                                    // and runnable on mainHandler, such as a delayed 51 from case
                                    // 28, so none runs against the reopened room.
                                    roomActivity.mainHandler.removeCallbacksAndMessages(null);
                                }

                                // Progress is shown only when reopenRoom returns 2; the
                                // reconnecting flag is set for any result.
                                if (2 == roomActivity.roomManager.reopenRoom()) {
                                    roomActivity.showProgress(StringResourceIds.room_entering);
                                }

                                ActivityHelper.getInstance(roomActivity).setReconnecting(true);
                            } else {
                                roomActivity.leaveRoom();
                            }
                        }

                        break;
                    }
                    case 4: {
                        // Closes the room connection, then reopens media only with the same room
                        // data; a return of 2 sets isSending and shows the entering progress.
                        roomActivity.roomManager.closeRoom();
                        if (2 == roomActivity.roomManager.openRoomMediaOnly(roomActivity.roomManager.getRoomData(), null)) {
                            roomActivity.isSending = true;
                            roomActivity.showProgress(StringResourceIds.room_entering);
                        }

                        break;
                    }
                    default: {
                        break;
                    }
                }

                break;
            }
            case 101: {
                int state = message.arg1;
                // States 2 and 4 stay silent; any other state toasts the text in obj.
                if (state != 2 && state != 4) {
                    DialogHelper.showToastOnce(roomActivity, (String) message.obj);
                }

                break;
            }
            case 110: {
                StringPair pair = (StringPair) message.obj;
                // Both items come from the same pair, with second passed before first; one is
                // built, attached and added with true, the other with false.
                DisplayItem item = MessageFactory.createItem(pair.second, pair.first, true);
                roomActivity.roomManager.setViewAttached(item, true);
                roomActivity.addChatItem(item, true, false);
                DisplayItem otherItem = MessageFactory.createItem(pair.second, pair.first, false);
                roomActivity.roomManager.setViewAttached(otherItem, false);
                roomActivity.addChatItem(otherItem, false, false);
                break;
            }
            case 111: {
                // Starts the timer only while kickEggStartMs is 0, so a repeated 111 does not
                // restart a timer whose start time is set.
                if (roomActivity.kickEggStartMs == 0L) {
                    roomActivity.startKickEggTimer(false, false);
                }

                break;
            }
            case 112: {
                RoomCarViewText viewText = (RoomCarViewText) message.obj;
                roomActivity.roomManager.setViewAttached((DisplayItem) viewText, true);
                roomActivity.addChatItem(viewText, true, false);
                break;
            }
            case 113: {
                // Nothing happens while flyScreenCheckAction is null. Once it is ready, its
                // content and extra go out as a FlyScreenRequest with type 1 and command 9101;
                // case 168 reads a FlyScreenRequest back from its command result.
                if (roomActivity.flyScreenCheckAction != null) {
                    roomActivity.updateFlyScreenButton();
                    if (roomActivity.flyScreenCheckAction.isReady()) {
                        FlyScreenRequest request = new FlyScreenRequest();
                        request.content = roomActivity.flyScreenCheckAction.getContent();
                        request.type = 1;
                        request.command = 9101;
                        request.extra = roomActivity.flyScreenCheckAction.getExtra();
                        roomActivity.sendChatMessage(request);
                    }
                }

                break;
            }
            case 114: {
                roomActivity.closeRoom(true);
                break;
            }
            case 115: {
                roomActivity.showOnlyVoiceMenu(false);
                break;
            }
            case 120: {
                if (message.arg1 == 2) {
                    roomActivity.updateMicState(false);
                }

                break;
            }
            case 123: {
                // A user list of the room changed (obj: its type): the lists on screen follow.
                roomActivity.updateTabData((Integer) message.obj);
                break;
            }
            case 158: {
                roomActivity.applyUserFlag(UserSession.getInstance().getFlag());
                break;
            }
            case 159: {
                // obj must be an Integer.
                roomActivity.updatePopGiving(((Integer) message.obj).intValue());
                break;
            }
            case 168: {
                CommandMessage result = (CommandMessage) message.obj;
                if (message.arg1 == 0) {
                    // Both the call (arg1 0) and the response (isSuccess and isPassed) must
                    // succeed; the request's content is then replaced by the response's, which is
                    // cached with targetId and extra and given to flyScreenCheckAction with
                    // FS_NONE.
                    FlyScreenCheckResponse response = (FlyScreenCheckResponse) result.response;
                    FlyScreenRequest request = (FlyScreenRequest) result.request;
                    if (response.isSuccess() && response.isPassed()) {
                        request.content = response.getContent();
                        RoomManager.getInstance().cacheFlyScreen(request.targetId, request.content, request.extra);
                        roomActivity.updateFlyScreenButton();
                        roomActivity.flyScreenCheckAction.setState(FlyScreenCheckAction.FLYSCREENSTATE.FS_NONE,
                                response.getContent());
                        roomActivity.chatInput.setText(StringDecryptor.decrypt("1ae5926a7be3b561",
                                "57c249bb-8168-42a2-b47a-bf15849d7399"));
                        roomActivity.registerBalanceListener(true);
                        DialogHelper.showToastResOnce(roomActivity, StringResourceIds.send_screen_success);
                    } else {
                        DialogHelper.showToastResOnce(roomActivity, StringResourceIds.send_screen_failed);
                    }
                } else {
                    DialogHelper.showToastOnce(roomActivity, result.errorText);
                }

                // Runs after every outcome, so the button shows the final check state and state
                // 261 is always sent.
                roomActivity.updateFlyScreenButton();
                roomActivity.sendFlyScreenState(261);
                break;
            }
            case 181: {
                Logger.info("HandlerUi", "MessageUi.MSG_ACTION_SCREEN_ON");
                // Screen on reports 5 and screen off 4; room entry reports 6 in case 23.
                roomActivity.statusReporter.report(5);
                break;
            }
            case 182: {
                Logger.info("HandlerUi", "MessageUi.MSG_ACTION_SCREEN_OFF");
                roomActivity.statusReporter.report(4);
                break;
            }
            case 408: {
                CommandMessage result = (CommandMessage) message.obj;
                if (message.arg1 == 0) {
                    // A failed score query shows nothing.
                    roomActivity.showScoreInfo(((ScoreInfoResponse) result.response).getScoreInfo());
                }

                break;
            }
            case 409: {
                CommandMessage result = (CommandMessage) message.obj;
                if (message.arg1 == 0) {
                    LotteryResponse response = (LotteryResponse) result.response;
                    LotteryRequest request = (LotteryRequest) result.request;
                    roomActivity.giftPanelHelper.onLotteryResult(Boolean.valueOf(true), request);
                    if (request.isFlyScreen()) {
                        DialogHelper.showToastResOnce(roomActivity, StringResourceIds.send_screen_success);
                    } else {
                        DialogHelper.showToastResOnce(roomActivity, StringResourceIds.gift_send_success);
                        roomActivity.refreshGiftPanel();
                    }

                    // An award of -1 skips the award toast; any other value, 0 included, is
                    // formatted into taiku_score_award_info.
                    if (response.getAwardScore() != -1) {
                        int awardScore = response.getAwardScore();
                        DialogHelper.showToastOnce(roomActivity,
                                String.format(roomActivity.getResources().getString(StringResourceIds.taiku_score_award_info),
                                        Integer.valueOf(awardScore)));
                    }

                    RankNotifier notifier = RankNotifier.getInstance();
                    int roomId = roomActivity.roomManager.getRoomData().roomId;
                    int count = request.count;
                    // Price times count under 273; price 20 and count 5 add 100.
                    notifier.updateScore(roomId, 273, request.gift.price * count);
                    // The success path ends here; the lines below handle only failure.
                    break;
                }

                if (result.request instanceof LotteryRequest) {
                    roomActivity.giftPanelHelper.onLotteryResult(Boolean.valueOf(false), (LotteryRequest) result.request);
                }

                DialogHelper.showToastOnce(roomActivity, result.errorText);
                break;
            }
            case 410: {
                // pendingGift must be non-null; it is sent with its item's type and false, then
                // cleared. RoomRechargeCallback keeps it across a recharge and
                // RoomGiftPacksClickListener clears it when the dialog closes.
                roomActivity.sendGiftRequest(roomActivity.pendingGift, roomActivity.pendingGift.item.type, false);
                roomActivity.pendingGift = null;
                roomActivity.registerBalanceListener(true);
                break;
            }
            case 411: {
                // Drops the pending gift unsent; the balance listener is registered again as in
                // 410.
                roomActivity.pendingGift = null;
                roomActivity.registerBalanceListener(true);
                break;
            }
            case 414: {
                roomActivity.startTimeoutTimer();
                break;
            }
            case 416: {
                roomActivity.closeRankPanel();
                break;
            }
            case 417: {
                roomActivity.showRankPanelAndRefresh();
                break;
            }
            case 418: {
                roomActivity.sendTask52();
                break;
            }
            case 520: {
                CommandMessage result = (CommandMessage) message.obj;
                // Only a successful result holding a RoomGetRoomPicResp updates the picture;
                // instanceof already rejects null.
                if (message.arg1 == 0 && result.response != null && result.response instanceof RoomGetRoomPicResp) {
                    roomActivity.updateRoomPic((RoomGetRoomPicResp) result.response);
                }

                break;
            }
            case 4097: {
                roomActivity.incrementHandsCount();
                break;
            }
            case 21082: {
                ActionInfo actionInfo = (ActionInfo) message.obj;
                // The effect plays only with a positive type and non-null content; a null obj is
                // skipped.
                if (actionInfo != null && actionInfo.type > 0 && actionInfo.content != null) {
                    roomActivity.handleLocalMagicEffect(actionInfo.type, actionInfo.content);
                }

                break;
            }
            default: {
                break;
            }
        }
    }
}
