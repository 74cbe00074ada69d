package com.solrilix.utils;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrilix.data.CityLookup;

/**
 * The provinces of the location picker's grid, one TextView each.
 */
class CityGridAdapter extends BaseAdapter {
    final CityPickerDialog owner;
    private final String[] provinces;

    CityGridAdapter(CityPickerDialog owner) {
        this.owner = owner;
        String[] names = new CityLookup(owner.context).getProvinceNames();
        this.provinces = names != null ? names : new String[0];
    }

    @Override
    public int getCount() {
        return provinces.length;
    }

    @Override
    public Object getItem(int position) {
        return provinces[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(owner.context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.textSize);
        view.setText(provinces[position]);
        return view;
    }
}
