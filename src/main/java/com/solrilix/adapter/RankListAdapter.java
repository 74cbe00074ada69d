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
import com.solrilix.manager.UserSession;
import com.solrilix.network.data.ListEntry;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.utils.viewhelp.RoomFanceEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A room ranking in the room's fans panel (layout ranking_fance_list_item): rank, picture, name
 * and the sum given. A tap on a row asks to outdo that user: the listener gets a RoomFanceEvent
 * with the row's sum (requestType) and name (label); resultCode 274 when the user is in the list
 * already, else 273; displayLimit 288 for the lebi ranking (listType 4353), else 289.
 */
public class RankListAdapter extends BaseAdapter implements View.OnClickListener {
    public static final int LIST_LEBI = 4353;
    private final List<ListEntry> items = new ArrayList<ListEntry>();
    private final Context context;
    private final int listType;
    private RankItemActionListener listener;

    public RankListAdapter(List<ListEntry> items, Context context, int listType) {
        this.context = context;
        this.listType = listType;
        setData(items);
    }

    public void setListener(RankItemActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<ListEntry> data) {
        if (data != items) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
        }
        notifyDataSetChanged();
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
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RankViewHolder holder;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(LayoutIds.ranking_fance_list_item, parent, false);
            holder = new RankViewHolder();
            holder.numberText = (TextView) row.findViewById(ViewIds.ranking_item_number);
            holder.photo = (AsyncImageView) row.findViewById(ViewIds.common_list_item_photo);
            holder.nameText = (TextView) row.findViewById(ViewIds.ranking_item_name);
            holder.moneyCountText = (TextView) row.findViewById(ViewIds.send_money_count);
            holder.photo.setDefaultImageResource(DrawableResources.head_default);
            row.setTag(holder);
            row.setOnClickListener(this);
        } else {
            holder = (RankViewHolder) row.getTag();
        }
        ListEntry entry = items.get(position);
        holder.numberText.setText(Integer.toString(position + 1));
        holder.nameText.setText(entry.getLabel());
        holder.moneyCountText.setText(Integer.toString(entry.getValue()));
        holder.photo.setUrl(MPHttpClientImage.getImageUrl(entry.getId(), 80));
        holder.nameText.setTag(Integer.valueOf(position));
        return row;
    }

    @Override
    public void onClick(View row) {
        RankViewHolder holder = (RankViewHolder) row.getTag();
        int position = ((Integer) holder.nameText.getTag()).intValue();
        if (listener == null || position >= items.size()) {
            return;
        }
        ListEntry entry = items.get(position);
        RoomFanceEvent event = new RoomFanceEvent();
        event.resultCode = contains(UserSession.getInstance().getUserId()) ? 274 : 273;
        event.displayLimit = listType == LIST_LEBI ? 288 : 289;
        event.requestType = entry.getValue();
        event.label = entry.getLabel();
        listener.onItemAction(event);
    }

    private boolean contains(int userId) {
        for (ListEntry entry : items) {
            if (entry.getId() == userId) {
                return true;
            }
        }
        return false;
    }
}
