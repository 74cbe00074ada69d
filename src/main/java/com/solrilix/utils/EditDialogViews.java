/*
 * Holds the views of a dialog that switches between a message mode and an input mode, tied to the
 * CommonDialog given to the constructor. setInputVisible toggles two groups of views in opposite
 * directions: input mode shows the input row and submit button, and message mode shows the
 * content, title and close button. Because each call sets both groups, every view it handles ends
 * in one of these two states. inputField, hintView, messageView and imageView are never changed by
 * it.
 */
package com.solrilix.utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;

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
     * button; false does the reverse. Null views are skipped.
     */
    public void setInputVisible(boolean v) {
        if (this.inputLayout != null) {
            if (v) {
                this.inputLayout.setVisibility(View.VISIBLE);
            } else {
                this.inputLayout.setVisibility(View.GONE);
            }
        }
        if (this.inputHint != null) {
            if (v) {
                this.inputHint.setVisibility(View.VISIBLE);
            } else {
                this.inputHint.setVisibility(View.GONE);
            }
        }
        if (this.submitButton != null) {
            if (v) {
                this.submitButton.setVisibility(View.VISIBLE);
            } else {
                this.submitButton.setVisibility(View.GONE);
            }
        }
        // The content group is set to the opposite of the input group, so the two never show at
        // the same time.
        if (this.contentLayout != null) {
            if (v) {
                this.contentLayout.setVisibility(View.GONE);
            } else {
                this.contentLayout.setVisibility(View.VISIBLE);
            }
        }
        if (this.titleView != null) {
            if (v) {
                this.titleView.setVisibility(View.GONE);
            } else {
                this.titleView.setVisibility(View.VISIBLE);
            }
        }
        // The close button is handled last, so returning early here skips nothing else.
        if (this.closeButton == null) {
            return;
        }
        if (v) {
            this.closeButton.setVisibility(View.GONE);
        } else {
            this.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
