package com.solrilix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.network.httpclient.RankResponse;
import com.solrilix.network.httpclient.room.GiftItemsResponse;
import com.solrilix.network.httpclient.room.GiftRecord2;
import com.solrilix.network.httpclient.room.GiftResultsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift tab of the rankings: for each gift the host who got most of it, in one of three lists
 * (this week's star gifts, this week's gifts, last week's gifts). A tap on the host's name goes to
 * the click listener (the rankings page opens that host's room).
 */
public class RankingGiftAdapter extends BaseAdapter {
    public enum LISTTYPE {
        CurWeekStarTop, CurWeekTop, PreWeekTop
    }

    private final List<GiftRecord2> curWeekStar = new ArrayList<GiftRecord2>();
    private final List<GiftRecord2> curWeek = new ArrayList<GiftRecord2>();
    private final List<GiftRecord2> preWeek = new ArrayList<GiftRecord2>();
    private final Context context;
    private final View.OnClickListener clickListener;
    private LISTTYPE listType;

    public RankingGiftAdapter(RankResponse payload, LISTTYPE listType, Context context,
            View.OnClickListener clickListener) {
        this.listType = listType;
        this.context = context;
        this.clickListener = clickListener;
        if (payload != null) {
            setData(payload, listType);
        }
    }

    /**
     * Fills the list of the given type from a reply: this week's lists from a GiftResultsResponse
     * (weekly star gifts apart), last week's from a GiftItemsResponse.
     */
    public void setData(RankResponse payload, LISTTYPE type) {
        if (type == LISTTYPE.PreWeekTop && payload instanceof GiftItemsResponse) {
            preWeek.clear();
            preWeek.addAll(((GiftItemsResponse) payload).getItems());
        } else if (payload instanceof GiftResultsResponse) {
            GiftResultsResponse results = (GiftResultsResponse) payload;
            if (type == LISTTYPE.CurWeekStarTop) {
                curWeekStar.clear();
                curWeekStar.addAll(results.getWeeklyGifts());
            } else if (type == LISTTYPE.CurWeekTop) {
                curWeek.clear();
                curWeek.addAll(results.getNormalGifts());
            }
        }
        notifyDataSetChanged();
    }

    public void setListType(LISTTYPE listType) {
        this.listType = listType;
        notifyDataSetChanged();
    }

    public LISTTYPE getListType() {
        return listType;
    }

    private List<GiftRecord2> current() {
        if (listType == LISTTYPE.CurWeekTop) {
            return curWeek;
        }
        if (listType == LISTTYPE.PreWeekTop) {
            return preWeek;
        }
        return curWeekStar;
    }

    public GiftRecord2 getGiftItem(int position) {
        return current().get(position);
    }

    @Override
    public int getCount() {
        return current().size();
    }

    @Override
    public Object getItem(int position) {
        return getGiftItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(LayoutIds.ranking_gift_list_item, parent, false);
        }
        GiftRecord2 record = getGiftItem(position);
        ((ImageView) row.findViewById(ViewIds.giftstar))
                .setVisibility(record.isWeekly == 1 ? View.VISIBLE : View.GONE);
        ((TextView) row.findViewById(ViewIds.ranking_item_gift_name)).setText(record.name);
        ((TextView) row.findViewById(ViewIds.ranking_item_gift_count)).setText(
                context.getString(StringResourceIds.ranking_gift_util, record.amount));
        TextView host = (TextView) row.findViewById(ViewIds.ranking_item_user_name);
        host.setText(record.showerName);
        host.setTag(Integer.toString(position));
        host.setOnClickListener(clickListener);
        return row;
    }
}
