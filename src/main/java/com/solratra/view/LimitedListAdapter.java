package com.solratra.view;

import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the first limit items of another adapter.
 */
class LimitedListAdapter implements WrapperListAdapter {
    private final ListAdapter adapter;
    private final int limit;

    LimitedListAdapter(ListAdapter adapter, int limit) {
        this.adapter = adapter;
        this.limit = limit;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public int getCount() {
        return Math.min(adapter.getCount(), limit);
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return adapter.getView(position, convertView, parent);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }
}
