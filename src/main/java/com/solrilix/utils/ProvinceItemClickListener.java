package com.solrilix.utils;

import android.view.View;
import android.widget.AdapterView;

/**
 * A province was picked in the location picker: its cities are shown next.
 */
class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final CityPickerDialog owner;

    ProvinceItemClickListener(CityPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.showCity((String) parent.getItemAtPosition(position));
    }
}
