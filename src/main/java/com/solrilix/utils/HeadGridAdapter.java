package com.solrilix.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solratra.view.ImageFetcher;
import com.solrilix.DrawableResources;
import com.solrilix.network.httpclient.login.LoginUserItem;

import java.util.List;

/**
 * The head picture choices of the profile editor: the first cell picks a picture of one's own,
 * the others are the preset heads (LoginUserItem) shown by their thumbnails.
 */
public class HeadGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<LoginUserItem> heads;

    public HeadGridAdapter(Context context, List<LoginUserItem> heads) {
        this.context = context;
        this.heads = heads;
    }

    @Override
    public int getCount() {
        return 1 + (heads != null ? heads.size() : 0);
    }

    /** Null for the first cell, else the preset head. */
    @Override
    public Object getItem(int position) {
        return position == 0 ? null : heads.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = Math.round(64 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (position == 0) {
            view.setImageResource(DrawableResources.head_default);
        } else {
            LoginUserItem item = heads.get(position - 1);
            ImageFetcher.show(ImageUrlUtils.toUrl(item.getThumbName()), view, DrawableResources.head_default, true);
        }
        return view;
    }
}
