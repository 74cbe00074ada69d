/*
 * Adapter for the left menu list that keeps its own record of inflated row views and restyles them
 * in place to mark the selected entry. getView inflates and records a view for each position below
 * visibleCount. highlight then walks the recorded rows, giving the chosen one the focus
 * background, the selected icon and black text, and giving the others the plain style. The app
 * entry's "more" mark depends on a shared preference and is hidden while that row is selected.
 */
package com.solrilix.utils.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrilix.ColorResources;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuAdapter extends ArrayAdapter<LeftMenuItem> {
    private Context context = null;
    /**
     * Recorded rows by position; slots for positions not yet inflated hold null.
     */
    private List<View> itemViews = new ArrayList();
    /**
     * Positions below this are recorded and styled. LeftMenuController sets it to the item count,
     * replacing this default of 3.
     */
    private int visibleCount = 3;
    final LeftMenuController controller;

    public LeftMenuAdapter(LeftMenuController controller, Context context) {
        super(context, 0);
        this.controller = controller;
        this.context = context;
    }

    private void updateRow(int index, boolean selected) {
        // Rows at or beyond visibleCount are never styled. Below it, rows not yet recorded are
        // skipped.
        if (index < this.visibleCount && this.itemViews.get(index) != null) {
            View row = this.itemViews.get(index);
            ImageView icon = (ImageView) row.findViewById(ViewIds.imgIcon);
            TextView label = (TextView) row.findViewById(ViewIds.textItem);
            ImageView goIcon = (ImageView) row.findViewById(ViewIds.imgGo);
            label.setText(((LeftMenuItem) this.getItem(index)).title);
            ImageView moreIcon = (ImageView) row.findViewById(ViewIds.more);
            // INVISIBLE keeps the icon's layout space.
            goIcon.setVisibility(View.INVISIBLE);
            boolean showMore = false;
            // Only the entry whose selected icon is the app icon can carry the more mark. It shows
            // while the preference is false and the row is not selected, and it is hidden in every
            // other case.
            if (((LeftMenuItem) this.getItem(index)).selectedIconRes == DrawableResources.taiku_ic_app_p) {
                if (!AppPrefs.isLeftMoreImg(this.context)) {
                    showMore = true;
                }

                if (selected) {
                    showMore = false;
                }
            }

            if (showMore) {
                moreIcon.setVisibility(View.VISIBLE);
            } else {
                moreIcon.setVisibility(View.INVISIBLE);
            }

            if (selected) {
                row.setBackgroundColor(this.context.getResources().getColor(ColorResources.fragment_left_list_item_focus));
                icon.setImageResource(((LeftMenuItem) this.getItem(index)).selectedIconRes);
                label.setTextColor(this.context.getResources().getColor(ColorResources.common_text_black));
            } else {
                row.setBackgroundColor(this.context.getResources().getColor(ColorResources.fragment_bg));
                icon.setImageResource(((LeftMenuItem) this.getItem(index)).iconRes);
                label.setTextColor(this.context.getResources().getColor(ColorResources.common_text_gary_low));
            }
        }

    }

    public void setVisibleCount(int count) {
        this.visibleCount = count;
    }

    /**
     * Inserts at index and shifts later rows up, so index must be between 0 and the list size or
     * List.add throws.
     */
    public void addRow(int index, View view) {
        this.itemViews.add(index, view);
    }

    public void highlight(int index) {
        // Does nothing when index is not below the number of recorded slots, e.g. five slots and
        // index 5. A negative index passes this check and styles every row as unselected.
        if (this.itemViews != null && this.itemViews.size() > index) {
            for (int i = 0; i < this.itemViews.size(); ++i) {
                if (i == index) {
                    this.updateRow(i, true);
                } else {
                    this.updateRow(i, false);
                }
            }
        }

    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        // Only freshly inflated views are recorded, and only for positions below visibleCount. A
        // recorded view is always returned for its own position and never reused for another, and
        // rows may arrive in any order. Row 0 starts selected.
        if (index < this.itemViews.size() && this.itemViews.get(index) != null) {
            return this.itemViews.get(index);
        }

        // A fresh row is inflated in three cases: there is no convertView, the convertView is
        // already recorded for another position, or the position is tracked. Otherwise the given
        // view is returned unchanged.
        if (view == null || this.itemViews.contains(view) || index < this.visibleCount) {
            view = LayoutInflater.from(this.getContext()).inflate(LayoutIds.home_menu_row_2, (ViewGroup) null);
            if (index < this.visibleCount) {
                // Pads with null so set works when rows arrive out of order; e.g. index 3 on an
                // empty list adds four nulls, then slot 3 is filled.
                while (this.itemViews.size() <= index) {
                    this.itemViews.add(null);
                }
                this.itemViews.set(index, view);
                if (index == 0) {
                    this.updateRow(index, true);
                } else {
                    this.updateRow(index, false);
                }
            }
        }

        return view;
    }
}
