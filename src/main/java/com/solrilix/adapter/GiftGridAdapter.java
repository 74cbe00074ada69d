package com.solrilix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.network.httpclient.api.model.GiftData;

import java.util.ArrayList;

/**
 * One page of the gift panel: the gifts of one group with icon, name and price. A tap on a
 * gift goes to the callback.
 */
public class GiftGridAdapter extends BaseAdapter implements View.OnClickListener {
    private final ArrayList<GiftData> items;
    private final Context context;
    private GiftAdapterCallback callback;

    public GiftGridAdapter(ArrayList<GiftData> items, Context context) {
        this.items = items != null ? items : new ArrayList<GiftData>();
        this.context = context;
    }

    public void setCallback(GiftAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).giftId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutIds.gift_item, null);
            view.setOnClickListener(this);
        }
        GiftData item = items.get(position);
        AsyncImageView picture = (AsyncImageView) view.findViewById(ViewIds.gift_pic);
        // The gift list names no picture address, so every gift shows the gift icon.
        picture.setDefaultImageResource(DrawableResources.gift_default_icon);
        ((TextView) view.findViewById(ViewIds.gift_name)).setText(item.name);
        ((TextView) view.findViewById(ViewIds.gift_price)).setText(String.valueOf(item.price));
        view.setTag(item);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onGiftClicked((GiftData) view.getTag());
        }
    }
}
