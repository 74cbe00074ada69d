package com.solrilix.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrilix.R;

/**
 * The share targets of the share dialog, in the order AileMenuItemListener reads them: 0 and 1
 * the two share targets, 2 cancel. Laid out in two columns unless singleColumn is set.
 */
public class ShareGridAdapter extends BaseAdapter {
    public static boolean singleColumn = false;
    private static final int[] LABELS = { R.string.h5_share_friends, R.string.h5_share_moments, R.string.cancel };
    private final Context context;

    public ShareGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return LABELS.length;
    }

    @Override
    public Object getItem(int position) {
        return context.getString(LABELS[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setPadding(8, 24, 8, 24);
        }
        view.setText(LABELS[position]);
        return view;
    }
}
