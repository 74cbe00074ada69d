package com.solrilix.utils.viewhelp;

import android.widget.TextView;

/**
 * Shows a user's number ("ID" and the number). A special number (numberType above 0) shows bold
 * in the given colour; an id of 0 or less shows nothing.
 */
public class NumberTextHelper {

    public static void setNumber(TextView view, int numberType, int userId, int style, int colorRes) {
        if (view == null) {
            return;
        }
        if (userId <= 0) {
            view.setText(null);
            return;
        }
        view.setText("ID:" + userId);
        if (numberType > 0) {
            view.setTextColor(view.getResources().getColor(colorRes));
            view.getPaint().setFakeBoldText(true);
        } else {
            view.getPaint().setFakeBoldText(false);
        }
    }
}
