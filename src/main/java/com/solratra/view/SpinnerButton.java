package com.solratra.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

/**
 * A button that opens a drop-down under itself. The drop-down is inflated from a layout the first
 * time it opens, and the listener is then given the new view to fill.
 */
public class SpinnerButton extends Button implements View.OnClickListener {
    private int dropResId = 0;
    private MemberViewCreatedListener viewListener;
    private PopupWindow popup;

    public SpinnerButton(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public SpinnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setResIdAndViewCreatedListener(int resId, MemberViewCreatedListener listener) {
        dropResId = resId;
        viewListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    public void show() {
        if (dropResId == 0) {
            return;
        }
        if (popup == null) {
            View view = LayoutInflater.from(getContext()).inflate(dropResId, null);
            popup = new PopupWindow(view, Math.max(getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setOutsideTouchable(true);
            if (viewListener != null) {
                viewListener.onViewCreated(view);
            }
        }
        popup.showAsDropDown(this);
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Drops the drop-down, so the next opening builds it anew.
     */
    public void reset() {
        dismiss();
        popup = null;
    }
}
