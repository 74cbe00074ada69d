package com.solrilix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.utils.ImageVipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of room users, one row each with level icon and name (layout room_member_spinner_item).
 * The item id is the user id.
 */
public class BaseUserAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<PCRoomUserInfo> users = new ArrayList<PCRoomUserInfo>();

    public BaseUserAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given users; the type is the list kind (0 online, 1 VIP, 20 guests) the caller
     * took them from.
     */
    public void setUsers(List<PCRoomUserInfo> list, int type) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    /**
     * Null past the end, so callers may ask for item 0 of an empty list.
     */
    @Override
    public Object getItem(int position) {
        return position >= 0 && position < users.size() ? users.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        PCRoomUserInfo user = (PCRoomUserInfo) getItem(position);
        return user != null ? user.getUserId() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutIds.room_member_spinner_item, parent, false);
        }
        PCRoomUserInfo user = (PCRoomUserInfo) getItem(position);
        TextView name = (TextView) view.findViewById(ViewIds.textView1);
        ImageView level = (ImageView) view.findViewById(ViewIds.imgLevel);
        if (user != null) {
            name.setText(user.getNickName());
            int icon = user.getUserId() > 0 ? ImageVipUtil.getLevelIcon(user.getLevel()) : 0;
            level.setVisibility(icon != 0 ? View.VISIBLE : View.GONE);
            if (icon != 0) {
                level.setImageResource(icon);
            }
        }
        return view;
    }
}
