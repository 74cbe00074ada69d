package com.solrilix.utils;

import android.content.DialogInterface;
import android.view.View;

/**
 * What CityPickerDialog.showNoStyleDialog shows: the content view (or a layout to inflate), the
 * window style (1-7), the texts and the listeners of the okBtn/cancelBtn buttons. Callers set
 * some values under other names (view, type, dialogStyle, onConfirm, clickListener, listener,
 * onCancel); the getters read either name.
 */
public class DialogContent {
    public View contentView;
    public View view;
    public int layoutId;
    public int style;
    public int type;
    public int dialogStyle;
    public boolean cancelable = true;
    public String text;
    public String okText;
    public String girlTalkText;
    public View.OnClickListener okListener;
    public View.OnClickListener onConfirm;
    public View.OnClickListener clickListener;
    public View.OnClickListener listener;
    public View.OnClickListener cancelListener;
    public View.OnClickListener onCancel;
    public DialogInterface.OnDismissListener dismissListener;

    public View getContentView() {
        return contentView != null ? contentView : view;
    }

    public int getStyle() {
        if (style != 0) {
            return style;
        }
        return type != 0 ? type : dialogStyle;
    }

    public View.OnClickListener getOkListener() {
        if (okListener != null) {
            return okListener;
        }
        if (onConfirm != null) {
            return onConfirm;
        }
        return clickListener != null ? clickListener : listener;
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener != null ? cancelListener : onCancel;
    }
}
