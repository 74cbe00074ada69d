package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solrilix.view.PullToRefreshView;

/**
 * Pull-to-refresh over a GridViewWithHeaderAndFooter (the layout's second child).
 */
public class PullToRefreshGridView extends PullToRefreshView {
    public PullToRefreshGridView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    @Override
    public GridViewWithHeaderAndFooter getGridView() {
        return (GridViewWithHeaderAndFooter) super.getGridView();
    }
}
