package com.solrilix.base.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.SimpleDialogViews;

/**
 * Base of the app's screens. Messages from helpers and actions reach handleMessage on the main
 * thread; one waiting dialog (text by string id) serves every progress call; a title bar
 * (layout_title_bar) is shown or hidden when the content has one.
 */
public class MpchatActivity extends FragmentActivity {

    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MpchatActivity.this.handleMessage(msg);
        }
    };

    private Dialog waitingDialog;
    private int waitingTextId;

    /** Handles a message sent with sendUiMessage; screens override it. */
    public void handleMessage(Message msg) {
    }

    /** Called once the user has logged in while the screen is up. */
    public void onLoginSuccess() {
    }

    /** Called after a message of an action was handled, to refresh what the screen shows. */
    public void refreshUi() {
    }

    /** Queues msg for handleMessage on the main thread. */
    public void sendUiMessage(Message msg) {
        Message m = Message.obtain(uiHandler);
        m.copyFrom(msg);
        uiHandler.sendMessage(m);
    }

    public void postMessage(Message msg) {
        sendUiMessage(msg);
    }

    public void sendActionMessage(Message msg) {
        sendUiMessage(msg);
    }

    public void handleActionMessage(Message msg) {
        sendUiMessage(msg);
    }

    // --- waiting dialog ---

    /** Shows the waiting dialog with the text of textId, or changes its text when it is up. */
    public void showProgressDialog(int textId) {
        if (isFinishing()) {
            return;
        }
        if (waitingDialog == null) {
            waitingDialog = new Dialog(this);
            waitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            waitingDialog.setContentView(LayoutIds.common_waitting_dlg);
            waitingDialog.setCancelable(false);
        }
        TextView hint = (TextView) waitingDialog.findViewById(ViewIds.common_dlg_watting_hint);
        if (hint != null && textId != 0) {
            hint.setText(textId);
        }
        waitingTextId = textId;
        if (!waitingDialog.isShowing()) {
            waitingDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        waitingTextId = 0;
    }

    /** True while the waiting dialog shows the text of textId. */
    public boolean isWaitingShowing(int textId) {
        return waitingDialog != null && waitingDialog.isShowing() && waitingTextId == textId;
    }

    public void showLoading(int textId) {
        showProgressDialog(textId);
    }

    public void showProgress(int textId) {
        showProgressDialog(textId);
    }

    public void showWaiting(int textId) {
        showProgressDialog(textId);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

    public void hideWaiting() {
        dismissProgressDialog();
    }

    public void dismissWait() {
        dismissProgressDialog();
    }

    public void dismissWaiting() {
        dismissProgressDialog();
    }

    public boolean isWaiting(int textId) {
        return isWaitingShowing(textId);
    }

    // --- starting screens ---

    public void startActivityForCode(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void launchActivity(Intent intent, int requestCode) {
        startActivityForCode(intent, requestCode);
    }

    public void startForResult(Intent intent, int requestCode) {
        startActivityForCode(intent, requestCode);
    }

    public void launchForResult(Intent intent, int requestCode) {
        startActivityForCode(intent, requestCode);
    }

    // --- message dialog ---

    /** A one-button dialog with a title and a message; the button closes it. */
    public void showMessageDialog(String title, String message) {
        if (isFinishing()) {
            return;
        }
        CommonDialog dialog = new CommonDialog(this);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE1);
        TextView titleView = dialog.getTitleView();
        titleView.setVisibility(title != null ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        SimpleDialogViews views = dialog.getSimpleViews();
        views.titleView.setText(message);
        views.button.setText(StringResourceIds.ok2);
        dialog.setAutoClose(true);
        dialog.showDialog();
    }

    public void showAlert(String title, String message) {
        showMessageDialog(title, message);
    }

    public void showAlert(int titleId, int messageId) {
        showMessageDialog(getString(titleId), getString(messageId));
    }

    // --- title bar ---

    public void showTitleBar(boolean show) {
        View bar = findViewById(ViewIds.layout_title_bar);
        if (bar != null) {
            bar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The listener of the clickable views of the title bar. */
    public void setTitleBarListener(View.OnClickListener listener) {
        View bar = findViewById(ViewIds.layout_title_bar);
        if (bar instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) bar;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.isClickable()) {
                    child.setOnClickListener(listener);
                }
            }
        }
    }

    /** Closes a popup of the screen; true when one was open. The base screen has none. */
    public boolean closePopup(boolean all) {
        return false;
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
