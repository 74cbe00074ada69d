/*
 * Handles a tap on a city cell. It builds a ChoiceInfo from the province held in the picker's
 * selectedCity and the tapped cell's text, then reports the pick through the picker's callback and
 * closes the picker dialogs.
 */
package com.solrilix.utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.solrilix.ColorResources;
import com.solrilix.struct.ChoiceInfo;

class CityItemClickListener implements OnItemClickListener {
    /**
     * 所属的对象.
     */
    final CityPickerDialog owner;

    /**
     * 构造函数.
     *
     * @param cityPickerDialog 所属的对象
     */
    CityItemClickListener(CityPickerDialog cityPickerDialog) {
        owner = cityPickerDialog;
    }

    /**
     * 子项被点击时的处理.
     *
     * @param parent   AdapterView<?>
     * @param view     View
     * @param position int
     * @param id       long
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The cast requires each grid cell view to be a TextView.
        TextView textView = (TextView) view;
        ChoiceInfo info = new ChoiceInfo();
        // selectedCity holds the province name that buildCityGrid stored, not a city.
        info.province = owner.selectedCity;
        info.city = textView.getText().toString();
        textView.setBackgroundColor(owner.context.getResources().getColor(
                ColorResources.dialog_transparent_background));
        // callback is used without a null check, so setCallback must run before any city can be
        // picked.
        owner.callback.onPicked(1, info);
        owner.dismissDialogs();

    }
}
