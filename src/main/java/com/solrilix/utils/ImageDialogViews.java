/*
 * Holds the views of a dialog with a title, subtitle, message, footer, four icons, four dividers,
 * an action button and a root layout, bound to the CommonDialog passed in; it only stores these
 * references.
 */
package com.solrilix.utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ImageDialogViews {
    public TextView messageView;
    public TextView footerView;
    public ImageView icon1;
    public ImageView icon2;
    public ImageView icon3;
    public ImageView icon4;
    public Button actionButton;
    public LinearLayout rootLayout;
    public TextView titleView;
    public TextView subtitleView;
    public View divider1;
    public View divider2;
    public View divider3;
    public View divider4;
    final CommonDialog dialog;

    public ImageDialogViews(CommonDialog cd) {
        this.dialog = cd;
    }
}
