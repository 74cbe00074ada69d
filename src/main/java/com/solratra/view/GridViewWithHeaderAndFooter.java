package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import com.solrilix.view.RefreshContentView;

/**
 * The room grid inside a PullToRefreshGridView.
 */
public class GridViewWithHeaderAndFooter extends GridView implements RefreshContentView {
    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View getChildViewAt(int position) {
        return getChildAt(position);
    }

    @Override
    public int getContainFirstVisiblePosition() {
        return getFirstVisiblePosition();
    }

    @Override
    public void setContainOnScrollListener(AbsListView.OnScrollListener scrollListener) {
        setOnScrollListener(scrollListener);
    }

    @Override
    public void setContainOnTouchListener(View.OnTouchListener touchListener) {
        setOnTouchListener(touchListener);
    }

    @Override
    public void setContainSelection(int position) {
        setSelection(position);
    }

    @Override
    public void setVisible(int visible) {
        setVisibility(visible);
    }
}
