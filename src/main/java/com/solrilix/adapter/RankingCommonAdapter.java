/*
 * Turns ranking responses into numbered rows for an Android list, one adapter per ranking kind
 * (LISTTYPE). bindData pulls the day, week, month and super lists out of the typed response. For
 * FANS, bindFansScore adds a score list, and dataReady turns true only once both have arrived.
 * showType picks which list getCount, getItem and getItemInfo read. getView builds a RankItem
 * through getItemInfo and draws it into a recycled RankViewHolder, tagging the name and arrow
 * views with the row's position so a click handler can find the entry again.
 */
package com.solrilix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.R;
import com.solrilix.messager.ConstUtils;
import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.RankResponse;
import com.solrilix.network.httpclient.room.DayListResponse;
import com.solrilix.network.httpclient.room.DayRankItem;
import com.solrilix.network.httpclient.room.GiftRecord;
import com.solrilix.network.httpclient.room.GiftRecordsResponse;
import com.solrilix.network.httpclient.room.PacketsRankData;
import com.solrilix.network.httpclient.room.PacketsRankList;
import com.solrilix.network.httpclient.room.ShowerRankData;
import com.solrilix.network.httpclient.room.ShowerRankList;
import com.solrilix.network.httpclient.room.UserRankData;
import com.solrilix.network.httpclient.room.UserRankList;
import com.solrilix.struct.room.MicUser;
import com.solrilix.struct.room.RoomQueueUpdate;
import com.solrilix.ui.UserInfoShowH5WebViewActivity;
import com.solrilix.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The onClick below routes taps on a row's name or arrow by view id. It runs only where this
 * adapter is itself registered as a listener, because getView attaches the listener given to the
 * constructor, not this object.
 */
public class RankingCommonAdapter extends BaseAdapter implements View.OnClickListener
{
    /**
     * The kind decides which response class bindData casts to, which data class getItemInfo casts
     * entries to, and which row layout getView inflates.
     */
    public enum LISTTYPE {
        SHOWER, USER, FANS,
        PACKETS
    }

    /**
     * Picks which of the five lists is shown. SCORE is filled only by bindFansScore, and
     * getItemInfo converts its entries only for FANS.
     */
    public enum SHOWTYPE {
        DAY, WEEK, MONTH, SUPER, SCORE
    }

    ;
    private String TAG;
    /**
     * Static, so every adapter instance shares it; getCount never reports more than this many
     * rows, however long the list.
     */
    private static int maxCount = 20;
    /**
     * Rows whose position is below this get top-rank styling. For FANS the position also indexes
     * ConstUtils.USERANCEBMPS, so that array needs at least this many entries.
     */
    private int topRankCount = 3;
    /**
     * Set by bindData or bindFansScore and never set back to false in this class.
     */
    private boolean dataReady = false;
    /**
     * Callers set this with setLoading; every bindData clears it.
     */
    private boolean loading = false;

    private Context context;
    /**
     * The element type depends on listType, so these are wildcard lists and readers cast per kind;
     * an entry of the wrong class throws ClassCastException when read.
     */
    private List<?> dayList = null;
    private List<?> monthList = null;
    private List<?> superList = null;
    private List<?> weekList = null;
    private List<?> scoreList = null;
    private List<Integer> pageIds = null;
    private LISTTYPE listType = LISTTYPE.SHOWER;
    private SHOWTYPE showType = SHOWTYPE.DAY;
    /**
     * Added to the row position in the tags set by getView: 0 for SHOWER and 10000 for USER, so
     * USER row 4 is tagged "10004". FANS and PACKETS keep whatever value was set before, initially
     * 0.
     */
    private int rankOffset = 0;
    private View.OnClickListener clickListener = null;
    /**
     * Stays -1 until setRoomType is called; refreshDayList rebuilds only when this equals
     * RoomQueueUpdate.getRoomType().
     */
    private int roomType = -1;
    /**
     * fansReady and scoreReady track the two halves of FANS data, one from each bind method.
     */
    private boolean fansReady = false;
    private boolean scoreReady = false;

    /**
     * With a null result all lists stay null, so getCount returns 0 and dataReady stays false
     * until bindData is called.
     */
    public RankingCommonAdapter(RankResponse result, LISTTYPE listType,
            Context context, View.OnClickListener listener)
    {
        TAG = RankingCommonAdapter.class.getSimpleName();
        this.context = context;
        this.listType = listType;
        this.clickListener = listener;

        if (null != result)
            bindData(result, listType);
    }

    public static int getMaxCount()
    {
        return maxCount;
    }

    public SHOWTYPE getShowType()
    {
        return showType;
    }

    public void setRoomType(int type)
    {
        roomType = type;
    }

    public void setShowType(SHOWTYPE type)
    {
        showType = type;
    }

    /**
     * Casts result to the response class that matches type; a mismatched pair throws
     * ClassCastException. scoreList is left alone, and nothing here tells the list view to redraw.
     */
    public void bindData(HttpResult result, LISTTYPE type)
    {
        if (type == LISTTYPE.SHOWER)
        {
            dayList = ((ShowerRankList) result).getDayList();
            weekList = ((ShowerRankList) result).getWeekList();
            monthList = ((ShowerRankList) result).getMonthList();
            superList = ((ShowerRankList) result).getSuperList();
            // SHOWER rows are tagged with their plain position.
            rankOffset = 0;
        }
        else if (type == LISTTYPE.USER)
        {
            dayList = ((UserRankList) result).getDayList();
            weekList = ((UserRankList) result).getWeekList();
            monthList = ((UserRankList) result).getMonthList();
            superList = ((UserRankList) result).getSuperList();
            // USER rows are tagged 10000 above their position.
            rankOffset = 10000;
        }
        else if (type == LISTTYPE.FANS)
        {
            dayList = ((GiftRecordsResponse) result).getDayList();
            weekList = ((GiftRecordsResponse) result).getWeekList();
            monthList = ((GiftRecordsResponse) result).getMonthList();
            superList = ((GiftRecordsResponse) result).getSuperList();
            
            fansReady = true;
        }
        else if (type == LISTTYPE.PACKETS)
        {
        	dayList = ((PacketsRankList) result).getDayList();
        	weekList = ((PacketsRankList) result).getWeekList();
        	monthList = ((PacketsRankList) result).getMonthList();
        	superList = ((PacketsRankList) result).getSuperList();
        }

        // FANS needs both binds, in either order. For example, bindData first leaves dataReady
        // false, and the later bindFansScore sets it.
        if (type == LISTTYPE.FANS)
        {
            if (fansReady && scoreReady)
                dataReady = true;
        }
        else
        {
            dataReady = true;
        }

        loading = false;
    }

    public void setLoading(boolean flag)
    {
        loading = flag;
    }

    /**
     * Counts like getCount but for any period, without the maxCount cap; a null list counts as 0.
     */
    public int getCountByType(SHOWTYPE type)
    {
        int count = 0;
        if (type == SHOWTYPE.DAY)
        {
            if (dayList != null)
                count = dayList.size();
        }
        else if (type == SHOWTYPE.WEEK)
        {
            if (weekList != null)
                count = weekList.size();
        }
        else if (type == SHOWTYPE.MONTH)
        {
            if (monthList != null)
                count = monthList.size();
        }
        else if (type == SHOWTYPE.SUPER)
        {
            if (superList != null)
                count = superList.size();
        }
        else if (type == SHOWTYPE.SCORE)
        {
            if (scoreList != null)
                count = scoreList.size();
        }
        return count;
    }

    public LISTTYPE getListType()
    {
        return listType;
    }

    /**
     * Reads the entry at position from the list chosen by showType and copies its fields into a
     * new RankItem. A null list throws NullPointerException, and an out-of-range position throws
     * IndexOutOfBoundsException. SCORE for a non-FANS kind leaves the entry null, so the item
     * keeps its default fields. The result is null only when listType is null.
     */
    public RankItem getItemInfo(int position)
    {
        RankItem result = null;
        ShowerRankData s = null;
        UserRankData u = null;
        GiftRecord g = null;
        PacketsRankData p = null;

        RankItem item = new RankItem(this);
        if (listType == LISTTYPE.SHOWER)
        {
            if (SHOWTYPE.DAY == showType)
            {
                s = (ShowerRankData) dayList.get(position);
            }
            else if (SHOWTYPE.WEEK == showType)
            {
                s = (ShowerRankData) weekList.get(position);
            }
            else if (SHOWTYPE.MONTH == showType)
            {
                s = (ShowerRankData) monthList.get(position);
            }
            else if (SHOWTYPE.SUPER == showType)
            {
                s = (ShowerRankData) superList.get(position);
            }
            if (null != s)
            {
                item.name = s.nickName;
                item.level = s.level;
                item.levelDrawable = DrawableUtils.getShowerLevelDrawable(context, item.level);
                // Avatar URL is built from the user id with size argument 80.
                item.imageUrl = MPHttpClientImage.getImageUrl(s.skyId, 80);
                item.listType = LISTTYPE.SHOWER;
                item.skyId = s.skyId;
                // Only SHOWER rows carry a roomId, which onClick passes on.
                item.roomId = s.roomId;
            }
        }
        else if (listType == LISTTYPE.USER)
        {
            if (SHOWTYPE.DAY == showType)
            {
                u = (UserRankData) dayList.get(position);
            }
            else if (SHOWTYPE.WEEK == showType)
            {
                u = (UserRankData) weekList.get(position);
            }
            else if (SHOWTYPE.MONTH == showType)
            {
                u = (UserRankData) monthList.get(position);
            }
            else if (SHOWTYPE.SUPER == showType)
            {
                u = (UserRankData) superList.get(position);
            }

            if (null != u)
            {
                item.name = u.nickName;
                item.level = u.level;
                item.levelDrawable = DrawableUtils.getUserLevelDrawable(context, item.level);
                item.imageUrl = MPHttpClientImage.getImageUrl(u.skyId, 80);
                item.listType = LISTTYPE.USER;
                item.skyId = u.skyId;
            }
        }
        else if (listType == LISTTYPE.FANS)
        {
            if (SHOWTYPE.DAY == showType)
            {
                g = (GiftRecord) dayList.get(position);
            }
            else if (SHOWTYPE.WEEK == showType)
            {
                g = (GiftRecord) weekList.get(position);
            }
            else if (SHOWTYPE.MONTH == showType)
            {
                g = (GiftRecord) monthList.get(position);
            }
            else if (SHOWTYPE.SUPER == showType)
            {
                g = (GiftRecord) superList.get(position);
            }
            else if (SHOWTYPE.SCORE == showType)
            {
                // Score entries are rebuilt as GiftRecord (value as cost text, id as giverId,
                // label as nickName, code as userLevel) so the shared code below can read them.
                // getItem repeats this mapping, so the two must be changed together.
                DayRankItem day = (DayRankItem) scoreList.get(position);
                g = new GiftRecord();
                g.cost = day.getValue() + "";
                g.giverId = (long) day.getId();
                g.luckNumber = day.luckNumber;
                g.nickName = day.getLabel();
                g.userLevel = day.getCode();
            }

            if (null != g)
            {
                item.name = g.nickName;
                item.level = g.userLevel;
                item.levelDrawable = DrawableUtils.getUserLevelDrawable(context, g.userLevel);
                // giverId is a Long and is narrowed to int here for the image URL.
                item.imageUrl = MPHttpClientImage.getImageUrl(g.giverId.intValue(), 80);
                // Only FANS sets cost; getView parses it as an integer, so it must hold digits.
                item.cost = g.cost;
            }
        }
        else if (listType == LISTTYPE.PACKETS)
        {
        	if (SHOWTYPE.DAY == showType)
            {
            	p = (PacketsRankData) dayList.get(position);
            }
            else if (SHOWTYPE.WEEK == showType)
            {
            	p = (PacketsRankData) weekList.get(position);
            }
            else if (SHOWTYPE.MONTH == showType)
            {
            	p = (PacketsRankData) monthList.get(position);
            }
            else if (SHOWTYPE.SUPER == showType)
            {
            	p = (PacketsRankData) superList.get(position);
            }
        	
        	if (null != p)
            {
                item.name = p.nickName;
                item.level = p.level;
                // Packet rows use the shower level icons.
                item.levelDrawable = DrawableUtils.getShowerLevelDrawable(context, item.level);
                item.imageUrl = MPHttpClientImage.getImageUrl(p.skyId, 80);
                item.skyId = p.skyId;
            }
        }
        else
        {
            return result;
        }

        result = item;

        return result;
    }

    /**
     * Ignores any type other than FANS. Otherwise it stores the score list and may complete FANS
     * readiness.
     */
    public void bindFansScore(HttpResult result, LISTTYPE type)
    {
        if (type == LISTTYPE.FANS)
        {
            scoreList = ((DayListResponse) result).getDays();

            scoreReady = true;

            if (fansReady && scoreReady)
                dataReady = true;
        }
    }

    /**
     * Replaces the day list with the current mic users when this adapter's room type matches the
     * queue's. On a mismatch a null day list only becomes an empty one.
     */
    public void refreshDayList()
    {
        if (dayList == null)
            dayList = new ArrayList<GiftRecord>();

        int type = RoomQueueUpdate.getRoomType();
        if (roomType == type)
        {
            // Empties the previously bound list object in place before the reference is replaced
            // below.
            dayList.clear();

            List<GiftRecord> roomFans = new ArrayList<GiftRecord>();
            List<MicUser> micUsers = RoomQueueUpdate.getMicUsers();

            // A null mic user list yields an empty day list.
            int size = micUsers != null ? micUsers.size() : 0;

            for (int i = 0; i < size; ++i)
            {
                GiftRecord rec = new GiftRecord();
                rec.cost = "" + micUsers.get(i).getCost();
                // Widens the int user id to long by way of its decimal string.
                rec.giverId = Long.parseLong(Integer.toString(micUsers.get(i).getUserId()));
                rec.nickName = micUsers.get(i).getNickName();
                rec.userLevel = micUsers.get(i).getUserLevel();

                roomFans.add(rec);
            }

            // The new entries are GiftRecord, the element type getItemInfo casts to for FANS.
            dayList = (List<?>) roomFans;
        }
    }

    public boolean isDataReady()
    {
        return dataReady;
    }

    public boolean isLoading()
    {
        return loading;
    }

    //list adapter function override
    @Override
    public int getCount()
    {
        // Row count for the current period, read from the list showType selects.
        int count = 0;
        if (showType == SHOWTYPE.DAY)
        {
            if (dayList != null)
                count = dayList.size();
        }
        else if (showType == SHOWTYPE.WEEK)
        {
            if (weekList != null)
                count = weekList.size();
        }
        else if (showType == SHOWTYPE.MONTH)
        {
            if (monthList != null)
                count = monthList.size();
        }
        else if (showType == SHOWTYPE.SUPER)
        {
            if (superList != null)
                count = superList.size();
        }
        else if (showType == SHOWTYPE.SCORE)
        {
            if (scoreList != null)
                count = scoreList.size();
        }

        // For example, 35 entries give 20 rows and 7 entries give 7.
        return count > maxCount ? maxCount : count;
    }

    /**
     * Returns the raw list entry, except for SCORE, where each call builds a fresh GiftRecord with
     * the same mapping as getItemInfo.
     */
    @Override
    public Object getItem(int position)
    {
        Object result = null;
        if (showType == SHOWTYPE.DAY)
        {
            result = dayList.get(position);
        }
        else if (showType == SHOWTYPE.WEEK)
        {
            result = weekList.get(position);
        }
        else if (showType == SHOWTYPE.MONTH)
        {
            result = monthList.get(position);
        }
        else if (showType == SHOWTYPE.SUPER)
        {
            result = superList.get(position);
        }
        else if (showType == SHOWTYPE.SCORE)
        {
            DayRankItem day = (DayRankItem) scoreList.get(position);
            GiftRecord g = new GiftRecord();
            g.cost = day.getValue() + "";
            g.giverId = (long) day.getId();
            g.luckNumber = day.luckNumber;
            g.nickName = day.getLabel();
            g.userLevel = day.getCode();
            result = g;
        }

        return result;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Fetches the item before touching views, so a bad position throws before anything is
     * inflated. listType is fixed per adapter, so recycled rows always come from the same layout
     * and hold the holder set below.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        View rowView = null;
        RankViewHolder holder = null;
        RankItem item = getItemInfo(position);

        if (convertView == null)
        {
            // FANS rows use their own layout, which has the money count view looked up below.
            if (listType == LISTTYPE.FANS)
                rowView = LayoutInflater.from(context).inflate(R.layout.ranking_fance_list_item, null);
            else
            	rowView = LayoutInflater.from(context).inflate(R.layout.ranking_list_item, null);
            // configure view holder  
            holder = new RankViewHolder();
            holder.lineHorizontal = (ImageView) rowView.findViewById(R.id.line_horizontal);
            holder.lineVertical = (ImageView) rowView.findViewById(R.id.line_vertical);
            holder.numberBackground = (ImageView) rowView.findViewById(R.id.ranking_item_number_bg);
            holder.numberText = (TextView) rowView.findViewById(R.id.ranking_item_number);
            holder.photo = (AsyncImageView) rowView.findViewById(R.id.common_list_item_photo);
            holder.nameText = (TextView) rowView.findViewById(R.id.ranking_item_name);
            holder.levelImage = (ImageView) rowView.findViewById(R.id.ranking_item_level);
            holder.rightArrow = (ImageView) rowView.findViewById(R.id.ranking_item_rightarrow);
            // PACKETS rows get neither a default photo nor a hidden arrow.
            if (listType == LISTTYPE.SHOWER)
            {
                holder.photo.setDefaultImageResource(R.drawable.head_default);
            }
            else if (listType == LISTTYPE.USER)
            {
                holder.rightArrow.setVisibility(View.INVISIBLE);
                holder.photo.setDefaultImageResource(R.drawable.head_default);
            }
            else if (listType == LISTTYPE.FANS)
            {
                holder.rightArrow.setVisibility(View.INVISIBLE);
                holder.moneyCountText = (TextView) rowView.findViewById(R.id.send_money_count);
                holder.moneyCountText.setVisibility(View.VISIBLE);
            }
            rowView.setTag(holder);
        }
        else
        {
            rowView = convertView;
            holder = (RankViewHolder) convertView.getTag();
        }

        // Both views are made visible first because a recycled row may have been a top-rank row
        // that hid one of them.
        if (listType == LISTTYPE.FANS)
        {
            holder.numberBackground.setVisibility(View.VISIBLE);
            holder.numberText.setVisibility(View.VISIBLE);
            if (position < topRankCount)
            {
                // The top rows show the drawable at their position in USERANCEBMPS instead of a
                // number; for example, position 1 uses the second entry.
                int rid = ConstUtils.USERANCEBMPS[position];
                holder.numberBackground.setBackgroundDrawable(context.getResources().getDrawable(rid));
                holder.numberText.setVisibility(View.GONE);
            }
            else
            {
                holder.numberBackground.setVisibility(View.INVISIBLE);
                holder.numberText.setTextColor(context.getResources().getColor(R.color.ranking_tab_text_black2));
            }
        }
        else
        {
            // Other kinds keep the number visible and only swap the background image and text
            // color.
            if (position < topRankCount)
            {
                holder.numberBackground.setImageResource(R.drawable.ranking_number_bg_top3);
                holder.numberText.setTextColor(context.getResources().getColor(R.color.ranking_tab_text_orange));
            }
            else
            {
                holder.numberBackground.setImageResource(R.drawable.ranking_number_bg_other);
                holder.numberText.setTextColor(context.getResources().getColor(R.color.ranking_tab_text_black));
            }
        }
        // Shown rank is one-based: position 0 reads "1".
        holder.numberText.setText(Integer.toString(position + 1));
        holder.nameText.setText(item.name);
        holder.levelImage.setImageDrawable(item.levelDrawable);
        holder.photo.setAsyncImage(item.imageUrl, null);
        // The tags are strings; onClick parses them back with Integer.parseInt.
        holder.nameText.setTag(Integer.toString(rankOffset + position));
        holder.rightArrow.setTag(Integer.toString(rankOffset + position));
        if (clickListener != null)
        {
            // The page's listener reads the tag back to open the row's room or profile.
            holder.nameText.setOnClickListener(clickListener);
            holder.rightArrow.setOnClickListener(clickListener);
        }

        if (listType == LISTTYPE.FANS)
        {
            // Integer.valueOf throws NumberFormatException if cost is null or not an integer
            // string.
            int cost = Integer.valueOf(item.cost);
            if (showType == SHOWTYPE.SCORE)
            {
                Drawable drawable = context.getResources().getDrawable(R.drawable.ic_score_money);
                // setCompoundDrawables draws nothing sensible without bounds, so they are set from
                // the drawable's minimum size.
                drawable.setBounds(new Rect(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()));
                holder.moneyCountText.setCompoundDrawables(drawable, null, null, null);
            }
            else
            {
                Drawable drawable = context.getResources().getDrawable(R.drawable.ic_money);
                drawable.setBounds(new Rect(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()));
                holder.moneyCountText.setCompoundDrawables(drawable, null, null, null);
            }
            // ConstUtils.getCostString formats the parsed cost for display.
            holder.moneyCountText.setText(ConstUtils.getCostString(cost));
        }

        return rowView;
    }

    /**
     * Parses the tag into a position, rebuilds the item, and opens the profile web view. It opens
     * only when skyId is positive, so rows without one do nothing.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.ranking_item_rightarrow:
        case R.id.ranking_item_name:
        {
            int pos = Integer.parseInt((String) v.getTag());
            RankItem item = getItemInfo(pos);
            Intent intent = new Intent(context, UserInfoShowH5WebViewActivity.class);
            if (item.skyId > 0)
            {
                // All extras are passed as strings except showtype, which is the ordinal of the
                // activity's SHOWER value.
                intent.putExtra("skyid", Integer.toString(item.skyId));
                intent.putExtra("showtype", UserInfoShowH5WebViewActivity.SHOWTYPE.SHOWER.ordinal());
                // roomId is set only for SHOWER items; other kinds pass the RankItem default.
                intent.putExtra("roomid", Long.toString(item.roomId));
                intent.putExtra("title", item.name);
                context.startActivity(intent);
            }
        }
        break;
        default:
            break;
        }
    }
}
