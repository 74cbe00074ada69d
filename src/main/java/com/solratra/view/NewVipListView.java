package com.solratra.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;

import com.solrilix.adapter.GroupItem;
import com.solrilix.adapter.VipExpandableAdapter;
import com.solrilix.view.PullExpandableListView;

import java.util.List;

/**
 * The VIP column list: every column is a group that stays expanded (its child is the grid of
 * rooms), and the title of the column at the top stays pinned above the list while it scrolls.
 */
public class NewVipListView extends PullExpandableListView {
    private VipExpandableAdapter adapter;
    private List<GroupItem> groups;
    private View pinnedHeader;
    private boolean pinnedVisible = false;

    public NewVipListView(Context context) {
        super(context);
    }

    public NewVipListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewVipListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListTreeNode(List<GroupItem> groups) {
        this.groups = groups;
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter instanceof VipExpandableAdapter ? (VipExpandableAdapter) adapter : null;
        expandAll();
    }

    public VipExpandableAdapter getmAdapter() {
        return adapter;
    }

    /**
     * Keeps every column open.
     */
    public void expandAll() {
        ExpandableListAdapter a = getExpandableListAdapter();
        if (a != null) {
            for (int i = 0; i < a.getGroupCount(); i++) {
                expandGroup(i);
            }
        }
    }

    public void setPinnedHeaderView(View header) {
        pinnedHeader = header;
        requestLayout();
    }

    /**
     * Called from the adapter's scroll callback: the pinned title shows the column of the first
     * visible row.
     */
    public void setFirstVisibleItem(int firstVisibleItem) {
        if (pinnedHeader == null || adapter == null || adapter.getGroupCount() == 0
                || firstVisibleItem < 0) {
            pinnedVisible = false;
            return;
        }
        int group = getPackedPositionGroup(getExpandableListPosition(firstVisibleItem));
        if (group < 0) {
            pinnedVisible = false;
            return;
        }
        adapter.bindGroupHeader(pinnedHeader, group, 255);
        pinnedVisible = true;
        layoutHeader();
        invalidate();
    }

    private void layoutHeader() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pinnedHeader != null) {
            layoutHeader();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedVisible && pinnedHeader != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), 0);
            pinnedHeader.draw(canvas);
            canvas.restore();
        }
    }
}
