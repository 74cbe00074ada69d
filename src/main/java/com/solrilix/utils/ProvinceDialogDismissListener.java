/*
 * Sets the owning CityPickerDialog's provinceDialog field back to null when the location dialog
 * closes, whether through dismissDialogs, the back key or any other path.
 */
package com.solrilix.utils;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

class ProvinceDialogDismissListener implements OnDismissListener {
    /**
     * 所属的对象.
     */
    final CityPickerDialog owner;

    /**
     * 构造函数.
     *
     * @param cityPickerDialog 所属的对象
     */
    ProvinceDialogDismissListener(CityPickerDialog cityPickerDialog) {
        owner = cityPickerDialog;
    }

    /**
     * dismiss时的处理.
     *
     * @param arg0
     */
    @Override
    public void onDismiss(DialogInterface arg0) {
        // After this reset, dismissDialogs skips the province dialog.
        owner.provinceDialog = null;
    }
}
