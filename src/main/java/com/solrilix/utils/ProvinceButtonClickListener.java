/*
 * Drives the picker's single button. While the province grid is visible, a tap closes the picker
 * dialogs. Otherwise the tap returns from the city grid to the province grid and restores the
 * province title and the back label.
 */
package com.solrilix.utils;

import android.view.View;
import android.view.View.OnClickListener;

import com.solrilix.StringResourceIds;

class ProvinceButtonClickListener implements OnClickListener {
    /**
     * 所属的对象.
     */
    final CityPickerDialog owner;

    /**
     * 构造函数.
     *
     * @param cityPickerDialog 所属的对象
     */
    ProvinceButtonClickListener(CityPickerDialog cityPickerDialog) {
        owner = cityPickerDialog;
    }

    /**
     * 点击时的处理.
     *
     * @param arg0
     */
    @Override
    public void onClick(View arg0) {
        // provinceGrid's visibility is the only state that tells the two screens apart; showCity
        // hides it when cities are shown.
        if (owner.provinceGrid.getVisibility() == View.VISIBLE) {
            owner.dismissDialogs();
        } else {
            owner.provinceGrid.setVisibility(View.VISIBLE);
            owner.cityGrid.setVisibility(View.GONE);
            owner.titleView
                    .setText(owner.context
                            .getString(StringResourceIds.spinner_province_prompt));
            owner.confirmButton.setText(StringResourceIds.back);
        }
    }
}
