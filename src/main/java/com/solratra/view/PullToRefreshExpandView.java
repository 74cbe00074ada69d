package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solrilix.view.PullExpandableListView;
import com.solrilix.view.PullToRefreshView;

/**
 * Pull-to-refresh over an expandable list (the layout's second child).
 */
public class PullToRefreshExpandView extends PullToRefreshView {
    public PullToRefreshExpandView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public PullToRefreshExpandView(Context context) {
        super(context);
    }

    @Override
    public PullExpandableListView getGridView() {
        return (PullExpandableListView) super.getGridView();
    }
}
