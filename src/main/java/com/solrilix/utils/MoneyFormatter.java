/*
 * Spells an amount below 100 with words from the pay_money_text string array, and returns 100 or
 * more as plain digits.
 */
package com.solrilix.utils;

import android.content.Context;

import com.solrilix.ViewResources;

public class MoneyFormatter {

    public static String toChineseAmount(final Context context, final int value) {
        String text = "";
        String[] moneys = context.getResources().getStringArray(
                ViewResources.pay_money_text);
        int sj = value / 10;
        StringBuilder buffer = new StringBuilder();
        if (sj >= 10) {
            text = new StringBuilder().append(value).toString();
        } else {
            if (sj > 0) {
                if (sj > 1) {
                    // The array is read as entries 0–8 for digits one to nine and entry 9 for the
                    // tens word, so 35 gives entries 2, 9, 4 and 10 gives entry 9 alone; 0 and
                    // negative values give an empty string.
                    buffer.append(moneys[sj - 1]).append(moneys[9]);
                } else {
                    buffer.append(moneys[9]);
                }
            }
            int ge = value - sj * 10;
            if (ge > 0 && ge < 10) {
                buffer.append(moneys[ge - 1]);
            }
            text = buffer.substring(0);
        }
        return text;
    }
}
