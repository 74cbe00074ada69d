/*
 * Holds the title and three button views (neutral, positive and negative) of a dialog, tied to the
 * CommonDialog given to the constructor.
 */
package com.solrilix.utils;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ThreeButtonDialogViews {
    public RelativeLayout layout;
    public TextView titleView;
    public Button neutralButton;
    public Button positiveButton;
    public Button negativeButton;
    final CommonDialog dialog;

    public ThreeButtonDialogViews(CommonDialog cd) {
        this.dialog = cd;
    }
}
