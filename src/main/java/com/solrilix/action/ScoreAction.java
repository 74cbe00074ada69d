/*
 * Requests the hot list through a MessageHandler and offers a rating prompt. requestHotList allows
 * one request at a time: it sets isRequesting, and ScoreMessageHandler clears the flag when the
 * reply arrives. That handler may also call showScoreHint and relays every reply to the listener
 * set with setMessageListener. The prompt is a ScoreDialogController, and its go-rate click
 * reaches openScore through ScoreActivityHandler.
 */
package com.solrilix.action;

import android.content.Intent;
import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.MissionManager;
import com.solrilix.manager.MissionState;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.ui.ScoreActivity;
import com.solrilix.utils.PendingRecordCounter;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.v.HApplication;

public class ScoreAction extends BaseAction implements MessageListener {
    /**
     * Blocks overlapping requests; if a reply never arrives, the flag stays true and every later
     * request is ignored.
     */
    boolean isRequesting = false;
    /**
     * When true, a successful reply switches PageFragmentManager to page 1.
     */
    boolean showResult = true;
    UiHandler listener;

    private MessageHandler sender = new MessageHandler(this);

    private UiHandler handler;
    private ScoreDialogController levelDialog;

    public ScoreAction(MpchatActivity context) {
        super(context);
        handler = new ScoreMessageHandler(this, context);
    }

    final void openScore() {
        Intent intent = new Intent(activity, ScoreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Started for a result with request code 1; REORDER_TO_FRONT reuses an existing
        // ScoreActivity instead of stacking a new one.
        activity.startForResult(intent, 1);
    }

    final void showScoreHint() {
        // The hint appears only when app info is initialized, at least one pending record exists,
        // and mission 2002's state has missions == 2 with a positive progress.
        if (AppInfoInitUtil.isInitialized()) {
            PendingRecordCounter pr = new PendingRecordCounter(HApplication.getInstance());
            if (pr.getCount() < 1)
                return;
            MissionState ms = MissionManager.getInstance(activity).getState(2002, false);
            if (ms != null && ms.missions == 2 && ms.progress > 0) {
                if (levelDialog == null) {
                    levelDialog = new ScoreDialogController(activity);
                    levelDialog.setHandler(new ScoreActivityHandler(this, activity));
                }
                if (activity == null || activity.isFinishing())
                    return;
                // The mission progress fills the score_foucs format string.
                String content = String.format(activity.getString(StringResourceIds.score_foucs), ms.progress);
                levelDialog.showScoreDialog(content);
            }
        }
    }

    public void requestHotList(int requestPage, boolean isInit, boolean show) {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        showResult = show;
        CommandMessage bean = new CommandMessage();
        // cmd is 1 for the first load and 2 otherwise. Despite the indentation, the param, page
        // and user id lines run for both commands.
        if (isInit)
            bean.cmd = 1;
        else
            bean.cmd = 2;
            bean.param = "hot";
            bean.page = requestPage;
            UserSession session = UserSession.getInstance();
            bean.accountId = session.getOrCreateAccountInfo().userId;
        sender.send(bean);
    }
    
    @Override
    public void onMessage(Message msg) {
        // Replies go to ScoreMessageHandler, which clears isRequesting.
        handler.sendMessage(msg);
    }

    public void setMessageListener(UiHandler listener) {
        this.listener = listener;
    }
}
