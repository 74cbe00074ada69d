/*
 * Holds the title, message, single button and layout views of a simple dialog, bound to the
 * CommonDialog passed in.
 */
package com.solrilix.utils;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SimpleDialogViews {
    public RelativeLayout layout;
    public TextView messageView;
    public Button button;
    final CommonDialog dialog;
    public TextView titleView;

    public SimpleDialogViews(CommonDialog cd) {
        this.dialog = cd;
    }
}
