/*
 * Plain settings holder read by PayDialog.show. type picks the labels, title format and result
 * codes, and listener receives the outcome.
 */
package com.solrilix.utils;

import android.graphics.drawable.Drawable;

public class PayDialogConfig {

    public CharSequence text;
    public int type;
    public int amount;
    public OnPayResultListener listener;
    public boolean monthly;
    public String hint;
    public String yesLabel;
    public String noLabel;
    public Drawable image;

    // 1: bottom, 3: center, 8: top, anything else: default centered dialog
    public int position;
    public int yesPrice;
    public int noPrice;
}
