/*
 * Holds the title, message, footer, icon, action button and root layout views of a confirmation
 * dialog, bound to the CommonDialog passed in.
 */
package com.solrilix.utils;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialogViews {
    public TextView messageView;
    public LinearLayout rootLayout;
    public ImageView iconView;
    public TextView footerView;
    public Button actionButton;
    final CommonDialog dialog;
    public TextView titleView;

    public ConfirmDialogViews(CommonDialog cd) {
        this.dialog = cd;
    }
}
