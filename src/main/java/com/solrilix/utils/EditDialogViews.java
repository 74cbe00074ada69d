package com.solrilix.utils;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;

/**
 * Holds one CommonDialog's views. Only dialog is set at construction, so any other field may be
 * null.
 */
public class EditDialogViews {
    public RelativeLayout rootLayout;
    public LinearLayout contentLayout;
    public TextView titleView;
    public Button closeButton;
    public TextView messageView;
    public TextView hintView;
    public LinearLayout inputLayout;
    public TextView inputHint;
    public Button submitButton;
    public EditText inputField;
    public AsyncImageView imageView;
    final CommonDialog dialog;

    public EditDialogViews(CommonDialog cd) {
        this.dialog = cd;
    }

    /**
     * True shows the input layout, hint and submit button, and hides the content, title and close
     * button; false does the reverse. 0 is View.VISIBLE and 8 is View.GONE. Null views are
     * skipped.
     */
    public void setInputVisible(boolean v) {
        if (this.inputLayout != null) {
            if (v) {
                this.inputLayout.setVisibility(0);
            } else {
                this.inputLayout.setVisibility(8);
            }
        }
        if (this.inputHint != null) {
            if (v) {
                this.inputHint.setVisibility(0);
            } else {
                this.inputHint.setVisibility(8);
            }
        }
        if (this.submitButton != null) {
            if (v) {
                this.submitButton.setVisibility(0);
            } else {
                this.submitButton.setVisibility(8);
            }
        }
        if (this.contentLayout != null) {
            if (v) {
                this.contentLayout.setVisibility(8);
            } else {
                this.contentLayout.setVisibility(0);
            }
        }
        if (this.titleView != null) {
            if (v) {
                this.titleView.setVisibility(8);
            } else {
                this.titleView.setVisibility(0);
            }
        }
        if (this.closeButton == null) {
            return;
        }
        if (v) {
            this.closeButton.setVisibility(8);
        } else {
            this.closeButton.setVisibility(0);
        }
    }
}
