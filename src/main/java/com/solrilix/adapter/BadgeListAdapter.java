package com.solrilix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.solratra.view.AsyncImageView;
import com.solrilix.DrawableResources;
import com.solrilix.network.httpclient.room.Emoticon;

import java.util.ArrayList;

/**
 * The host's badges in the room's host-info page: one picture per badge.
 */
public class BadgeListAdapter extends BaseAdapter {
    private final ArrayList<Emoticon> badges;
    private final Context context;

    public BadgeListAdapter(ArrayList<Emoticon> badges, Context context) {
        this.badges = badges != null ? badges : new ArrayList<Emoticon>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return badges.size();
    }

    @Override
    public Object getItem(int position) {
        return badges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AsyncImageView view = (AsyncImageView) convertView;
        if (view == null) {
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            view = new AsyncImageView(context);
            view.setLayoutParams(new AbsListView.LayoutParams(size, size));
            view.setDefaultImageResource(DrawableResources.gift_default_icon);
        }
        Emoticon badge = badges.get(position);
        view.setContentDescription(badge.name);
        view.setUrl(badge.getImageUrl());
        return view;
    }
}
