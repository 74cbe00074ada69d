package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * The grid of rooms inside a VIP column. It sits in a list, so it measures itself to the height of
 * all its rows, and shows at most displayCount items of its adapter.
 */
public class NewVipGridView extends GridView {
    private int displayCount = -1;

    public NewVipGridView(Context context) {
        super(context);
    }

    public NewVipGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewVipGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set before the adapter; a negative count shows every item.
     */
    public void setDisplayCount(int count) {
        displayCount = count;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter != null && displayCount >= 0) {
            adapter = new LimitedListAdapter(adapter, displayCount);
        }
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }
}
