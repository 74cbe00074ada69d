/*
 * Sets the owning CityPickerDialog's cityDialog field back to null once that dialog goes away,
 * whichever way it closes.
 */
package com.solrilix.utils;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

class CityDialogDismissListener implements OnDismissListener {
    /**
     * 所属对象.
     */
    final CityPickerDialog owner;

    /**
     * 构造函数.
     *
     * @param cityPickerDialog 所属对象
     */
    CityDialogDismissListener(CityPickerDialog cityPickerDialog) {
        owner = cityPickerDialog;
    }

    /**
     * 隐藏时的处理.
     *
     * @param arg0
     */
    @Override
    public void onDismiss(DialogInterface arg0) {
        // Without this reset, dismissDialogs would still act on a city dialog that has already
        // closed.
        owner.cityDialog = null;
    }
}
