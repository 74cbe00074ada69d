/*
 * Holds the views of a dialog laid out as seven rows plus confirm and cancel buttons, tied to the
 * CommonDialog given to the constructor. Row 1 has only a title, while rows 2 to 7 each have a
 * label and a value inside their own layout. It only stores these references.
 */
package com.solrilix.utils;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListDialogViews {
    public LinearLayout row7Layout;
    public TextView row7Value;
    public TextView row7Label;
    public LinearLayout row1Layout;
    public TextView row1Title;
    public LinearLayout row2Layout;
    public TextView row2Label;
    public TextView row2Value;
    public LinearLayout row3Layout;
    public TextView row3Label;
    public TextView row3Value;
    public LinearLayout row4Layout;
    public TextView row4Label;
    public TextView row4Value;
    public LinearLayout row5Layout;
    public TextView row5Label;
    public TextView row5Value;
    public LinearLayout row6Layout;
    public TextView row6Label;
    public TextView row6Value;
    public Button confirmButton;
    public Button cancelButton;
    final CommonDialog dialog;

    public ListDialogViews(CommonDialog cd) {
        this.dialog = cd;
    }
}
