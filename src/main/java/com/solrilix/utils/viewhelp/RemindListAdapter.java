/*
 * List adapter that shows one row for each label in the remind_array string resource, each row
 * with a visible ToggleButton. Rows are recycled. Each getView call refreshes the title, the
 * switch state and the grouped background, and updateSwitch also tags the button with its
 * position. The click listener is attached only once, when the row is inflated.
 */
package com.solrilix.utils.viewhelp;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solrilix.ViewResources;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;

class RemindListAdapter extends BaseAdapter {

    public RemindListAdapter(RemindSettingHelp remindsettinghelp, Activity activity1, View.OnClickListener onclicklistener) {
        super();
        labels = null;
        clickListener = null;
        this.remindsettinghelp = remindsettinghelp;
        activity = activity1;
        clickListener = onclicklistener;
        labels = activity.getResources().getStringArray(ViewResources.remind_array);
    }

    /**
     * i is the row position and j the row count; a null view or an i of j or more is left
     * untouched. Example: with 3 rows, row 0 gets the top background, row 2 the bottom and row 1
     * the middle; a single row gets the one-item background.
     */
    private void applyItemBackground(View view, int i, int j) {
        if (view != null && i < j) {
            LinearLayout linearlayout = (LinearLayout) view.findViewById(ViewIds.detail_item_layout);
            int k;
            Drawable drawable;
            if (j == 1)
                k = DrawableResources.commom_one_item_bg;
            else if (i == 0)
                k = DrawableResources.commom_top_item_bg;
            else if (i == j - 1)
                k = DrawableResources.commom_bottom_item_bg;
            else
                k = DrawableResources.commom_mid_item_bg;
            drawable = activity.getResources().getDrawable(k);
            linearlayout.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public int getCount() {
        // A null label array gives an empty list.
        return labels != null ? labels.length : 0;
    }

    @Override
    public Object getItem(int i) {
        // The array is indexed directly, so i must lie in 0..getCount()-1.
        return labels != null ? labels[i] : null;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(LayoutIds.detail_item, null);
            ToggleButton togglebutton = (ToggleButton) view.findViewById(ViewIds.item_switch);
            togglebutton.setVisibility(View.VISIBLE);
            // Recycled rows keep the listener set here; the row index reaches it through the tag
            // that updateSwitch writes on every bind.
            if (clickListener != null)
                togglebutton.setOnClickListener(clickListener);
        }
        ((TextView) view.findViewById(ViewIds.detail_title)).setText((String) getItem(i));
        ToggleButton togglebutton1 = (ToggleButton) view.findViewById(ViewIds.item_switch);
        remindsettinghelp.updateSwitch(togglebutton1, i);
        applyItemBackground(view, i, labels != null ? labels.length : 0);
        return view;
    }

    final RemindSettingHelp remindsettinghelp;

    private Activity activity;

    private String labels[];

    View.OnClickListener clickListener;
}
