/*
 * Holds the title, hint, input field, error text, confirm and cancel buttons and layouts of an
 * input dialog, bound to the CommonDialog given to the constructor.
 */
package com.solrilix.utils;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputDialogViews {
    public LinearLayout rootLayout;
    public TextView titleView;
    public TextView hintView;
    public EditText inputView;
    public LinearLayout buttonBar;
    public Button confirmButton;
    public Button cancelButton;
    public TextView errorView;
    final CommonDialog dialog;

    public InputDialogViews(CommonDialog cd) {
        this.dialog = cd;
    }
}
