package com.solrilix.utils;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.action.PayCallback;
import com.solrilix.manager.MessageListener;

/**
 * The "click here" link of the room's pay guide: a tap asks the user to confirm the guide
 * payment; the answer goes to the guide's listener as 4352 (confirmed) or 4355 (cancelled).
 */
public class DialogHost extends ClickableSpan implements PayCallback {
    private final Context context;
    private final String url;
    private final MessageListener listener;
    private View widget;

    public DialogHost(Context context, String url, MessageListener listener) {
        this.context = context;
        this.url = url;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onClick(View widget) {
        this.widget = widget;
        CommonDialog dialog = new CommonDialog(context);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        InputDialogViews views = dialog.getInputViews();
        views.titleView.setText(StringResourceIds.taiku_pay_room_guide);
        views.inputView.setVisibility(View.GONE);
        dialog.setButtonClickListener(new DialogButtonListener(this, this, dialog));
        dialog.showDialog();
    }

    @Override
    public void onResult(boolean success) {
        onResultWithCode(success, -1);
    }

    @Override
    public void onResultWithCode(boolean success, int code) {
        if (listener != null) {
            listener.onMessage(widget, success ? 4352 : 4355, null);
        }
    }
}
