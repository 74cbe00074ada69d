package com.solrilix.adapter;

import android.view.View;
import android.widget.BaseAdapter;

import com.solrilix.action.DownloadInfo;
import com.solrilix.view.PAListView;

/**
 * An adapter shown by one PAListView. The list tells it which list shows it, and asks it to
 * rebind the rows on screen (after scrolling stops or when the list shows again).
 */
public abstract class PAListAdapter extends BaseAdapter {
    /** The entry the user picked last, or null. */
    public DownloadInfo selectedItem;
    protected PAListView listView;

    public void setListView(PAListView listView) {
        this.listView = listView;
    }

    /** Rebinds each visible row in place; does nothing while no list shows this adapter. */
    public void refreshVisibleItems() {
        if (listView == null)
            return;
        int first = listView.getFirstVisiblePosition();
        for (int i = 0; i < listView.getChildCount(); i++) {
            int position = first + i;
            if (position >= getCount())
                break;
            View child = listView.getChildAt(i);
            getView(position, child, listView);
        }
    }
}
