package com.solrilix.utils.viewhelp;

import android.content.res.ColorStateList;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows a user's number ("ID" and the number). A special number (numberType above 0) shows bold
 * in the given colour; an id of 0 or less shows nothing.
 */
public class NumberTextHelper {

    /** The colours each view had before it first showed a special number. */
    private static final Map<TextView, ColorStateList> sNormalColors = new WeakHashMap<>();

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
            if (!sNormalColors.containsKey(view)) {
                sNormalColors.put(view, view.getTextColors());
            }
            view.setTextColor(view.getResources().getColor(colorRes));
            view.getPaint().setFakeBoldText(true);
        } else {
            ColorStateList normalColors = sNormalColors.get(view);
            if (normalColors != null) {
                view.setTextColor(normalColors);
            }
            view.getPaint().setFakeBoldText(false);
        }
    }
}
