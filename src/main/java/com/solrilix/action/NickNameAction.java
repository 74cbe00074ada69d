/*
 * Edits the user's nickname. requestNick either shows an in-activity dialog or, with no handler,
 * starts DlgActivity, and the saving flag blocks overlapping requests. Saving sends command 8 with
 * the name. A reply with what 67 and arg1 0 then sends command 18 with the returned payload, and a
 * reply with what 102 ends the flow. finishSave posts what 101 to the handler, with arg1 1 for an
 * invalid name or a failed first step, 2 for success and 3 for a failed second step.
 */
package com.solrilix.action;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solratra.view.GirlTalkView;
import com.solrilix.Dimens;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.ui.DlgActivity;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;
import com.solrilix.utils.NickUtils;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;

public class NickNameAction extends BaseAction implements MessageListener {
    private UiHandler messager;
    CityPickerDialog nickDialog;
    EditText nickInput;
    /**
     * Set by requestNick and cleared by finishSave or by confirming an unchanged name. While it is
     * true, requestNick does nothing.
     */
    boolean saving = false;
    /**
     * Sends the command messages. It is built with this object as its MessageListener, so replies
     * arrive in onMessage.
     */
    private MessageHandler dataCallback = new MessageHandler(this);

    public NickNameAction(MpchatActivity activity) {
        super(activity);
    }

    private void sendSaveRequest(int code, Object value) {
        CommandMessage g1 = new CommandMessage();
        // Every request carries the current account's user id, creating the account info if
        // needed.
        g1.userId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        g1.payload = value;
        g1.command = code;
        this.dataCallback.send(g1);
    }

    /**
     * Saving is reset and the waiting dialog hidden even when no handler was supplied. Only the
     * what 101 notification is skipped then.
     */
    final void finishSave(int status, Object message) {
        this.saving = false;
        this.dismissWaitingDialog();
        if (this.messager != null) {
            Message message1 = this.messager.obtainMessage();
            message1.what = 101;
            message1.arg1 = status;
            message1.obj = message;
            this.messager.sendMessage(message1);
        }
    }

    final void saveNickName(String nickName) {
        // An invalid name sends no command. It ends at once with status 1 and the nick_err text.
        if (NickUtils.isValid(nickName)) {
            this.showWaitingDialog(StringResourceIds.info_saving);
            sendSaveRequest(8, nickName);
            return;
        }
        this.finishSave(1, this.activity.getString(StringResourceIds.nick_err));
    }

    private void showNickDialog(String originalNickName) {
        // The dialog object is created once and reused, while its content view is inflated anew on
        // each call.
        if (this.nickDialog == null) {
            this.nickDialog = new CityPickerDialog(this.activity, Dimens.common_dlg_margin);
        }
        DialogContent dialogContent = new DialogContent();
        dialogContent.view = LayoutInflater.from(this.activity).inflate(LayoutIds.dlg_change_nick, null);
        ((GirlTalkView) dialogContent.view.findViewById(ViewIds.girltalk)).setVisibility(View.GONE);
        Button btnSave = (Button) dialogContent.view.findViewById(ViewIds.btnYes);
        this.nickInput = (EditText) dialogContent.view.findViewById(ViewIds.editNick);
        // Prefills the current name and moves the cursor to its end.
        if (originalNickName != null) {
            this.nickInput.setText(originalNickName);
            this.nickInput.setSelection(this.nickInput.length());
        }
        btnSave.setOnClickListener(new NickConfirmClickListener(this, originalNickName));
        ((Button) dialogContent.view.findViewById(ViewIds.btnNo)).setOnClickListener(new NickCancelClickListener(this));
        this.nickDialog.showNoStyleDialog(dialogContent);
    }

    @Override
    public void onMessage(Message message) {
        CommandMessage pack = (CommandMessage) message.obj;
        // A failed what 67 reply reports pack.extra, while both what 102 outcomes report
        // pack.payload.
        if (message.what == 67) {
            if (message.arg1 == 0) {
                this.sendSaveRequest(18, pack.payload);
            } else {
                this.finishSave(1, pack.extra);
            }
        } else if (102 == message.what) {
            if (message.arg1 == 0) {
                // The ActivityHelper flag is set only when the second step succeeds.
                ActivityHelper.getInstance(this.activity).setFlag(true);
                this.finishSave(2, pack.payload);
            } else {
                this.finishSave(3, pack.payload);
            }
        }
    }

    /**
     * Starts DlgActivity for a result with request code 101, bringing an existing instance to the
     * front instead of stacking a new one.
     */
    public void openDlgActivity(String nick) {
        Intent intent = new Intent(this.activity, DlgActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.activity.startActivityForResult(intent, 101);
    }

    public void requestNick(String nickName, UiHandler messager) {
        if (!this.saving) {
            this.saving = true;
            this.messager = messager;
            if (this.messager == null) {
                this.openDlgActivity(nickName);
                return;
            }
            this.showNickDialog(nickName);
        }
    }
}
