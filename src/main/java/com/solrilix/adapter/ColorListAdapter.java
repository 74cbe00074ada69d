package com.solrilix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * The colours a chat line may be written in, one swatch a row; the item is the colour.
 */
public class ColorListAdapter extends BaseAdapter {
    public static final int[] COLORS = { 0xFF000000, 0xFFE0584B, 0xFFF08A24, 0xFFF2B53A, 0xFF5BC06E,
            0xFF3DA9FF, 0xFF4E8FE8, 0xFFA36EE0 };
    private final Context context;

    public ColorListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return COLORS.length;
    }

    @Override
    public Object getItem(int position) {
        return Integer.valueOf(COLORS[position]);
    }

    @Override
    public long getItemId(int position) {
        return COLORS[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View swatch = convertView;
        if (swatch == null) {
            int size = (int) (32 * context.getResources().getDisplayMetrics().density);
            swatch = new View(context);
            swatch.setLayoutParams(new AbsListView.LayoutParams(size * 2, size));
        }
        swatch.setBackgroundColor(COLORS[position]);
        return swatch;
    }
}
