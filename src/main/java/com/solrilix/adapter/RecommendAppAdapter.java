package com.solrilix.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.DrawableResources;
import com.solrilix.action.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended apps of the download dialog: icon and name of each.
 */
public class RecommendAppAdapter extends BaseAdapter {
    private final Context context;
    private final List<DownloadInfo> apps = new ArrayList<DownloadInfo>();

    public RecommendAppAdapter(Context context, List<DownloadInfo> apps) {
        this.context = context;
        if (apps != null) {
            this.apps.addAll(apps);
        }
    }

    public void clear() {
        apps.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return apps.get(position).appId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            AsyncImageView icon = new AsyncImageView(context);
            icon.setDefaultImageResource(DrawableResources.list_load_default);
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setSingleLine(true);
            row.addView(name);
        }
        DownloadInfo app = apps.get(position);
        ((AsyncImageView) row.getChildAt(0)).setUrl(app.iconUrl);
        ((TextView) row.getChildAt(1)).setText(app.appName);
        return row;
    }
}
