/*
 * Holds the icon, layout and five button views of one dialog, tied to the CommonDialog given to
 * the constructor; it only stores these references.
 */
package com.solrilix.utils;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ButtonDialogViews {
    public RelativeLayout layout;
    ImageView iconView;
    Button middleButton;
    Button rightButton;
    Button leftButton;
    Button closeButton;
    Button neutralButton;
    final CommonDialog dialog;

    public ButtonDialogViews(CommonDialog cd) {
        this.dialog = cd;
    }
}
