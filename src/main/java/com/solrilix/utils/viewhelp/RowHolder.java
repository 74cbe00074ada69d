package com.solrilix.utils.viewhelp;

import android.widget.AbsListView;

import com.solratra.view.PullToRefreshGridView;
import com.solrilix.adapter.RoomImageAdapter;
import com.solrilix.base.activity.BaseActivity;

/**
 * Watches the scrolling of the hot room grid: while it is flung, pictures come only from memory;
 * when it comes to rest they load again; reaching the last row tells the bottom listener.
 */
public class RowHolder implements AbsListView.OnScrollListener {
    private final BaseActivity activity;
    private final RoomImageAdapter adapter;
    private OnScrollBottomListener bottomListener;

    public RowHolder(BaseActivity activity, PullToRefreshGridView gridView, RoomImageAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
        gridView.setOnScrollListener(this);
    }

    public void setOnScrollBottomListener(OnScrollBottomListener listener) {
        bottomListener = listener;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        adapter.scrollState = scrollState;
        boolean idle = scrollState == SCROLL_STATE_IDLE;
        adapter.setLoadEnabled(scrollState != SCROLL_STATE_FLING);
        if (idle) {
            adapter.notifyDataSetChanged();
            if (bottomListener != null && view.getCount() > 0
                    && view.getLastVisiblePosition() >= view.getCount() - 1) {
                bottomListener.onScrollBottom();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
