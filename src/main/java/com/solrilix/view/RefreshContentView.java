package com.solrilix.view;

import android.view.View;
import android.widget.AbsListView;

/**
 * The list or grid inside a PullToRefreshView (its child 1): the container reads where the list
 * stands and takes over its touch and scroll events.
 */
public interface RefreshContentView {
    View getChildViewAt(int position);

    int getContainFirstVisiblePosition();

    void setContainOnScrollListener(AbsListView.OnScrollListener scrollListener);

    void setContainOnTouchListener(View.OnTouchListener touchListener);

    void setContainSelection(int position);

    void setVisible(int visible);
}
