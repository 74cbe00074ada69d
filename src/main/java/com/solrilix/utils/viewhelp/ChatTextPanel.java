package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solratra.view.DisplayItem;
import com.solratra.view.OnTabChangeListener;
import com.solratra.view.PanelStateListener;
import com.solratra.view.TabHostInitializer;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.LayoutIds;
import com.solrilix.R;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.RoomMemberAdapter;
import com.solrilix.struct.room.PCRoomUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's text panel, four tabs over a ViewPagerTabHost: 0 public chat (gifts and notices
 * too), 1 private chat, 2 the room's members, 3 fly screen (the input row writes the fly-screen
 * text). A tab change tells the state listener the new tab. A tab not shown that gets new lines
 * is marked until it is shown. A row under the pages holds the controls of the room actions that
 * no other control of the room fires (song page 1, ranking 2, market 6, prop card 14).
 */
public class ChatTextPanel extends TabHostInitializer implements OnTabChangeListener {
    public static final int TAB_PUBLIC = 0;
    public static final int TAB_PRIVATE = 1;
    public static final int TAB_MEMBERS = 2;
    public static final int TAB_FLY = 3;
    private static final int[] TITLES = { R.string.h5_tab_public, R.string.h5_tab_private,
            R.string.h5_tab_members, R.string.h5_tab_fly };
    private static final int[] ACTIONS = { 1, 2, 6, 14 };
    private static final int[] ACTION_TITLES = { R.string.room_ordersong_songlist, R.string.line,
            R.string.taiku_market, R.string.room_prop_card };

    private final List<DisplayItem> publicItems = new ArrayList<DisplayItem>();
    private final List<DisplayItem> privateItems = new ArrayList<DisplayItem>();
    private final ItemAdapter publicAdapter = new ItemAdapter(publicItems, LayoutIds.room_chat_text_view);
    private final ItemAdapter privateAdapter = new ItemAdapter(privateItems, LayoutIds.room_chat_text_view_private);
    private final TextView[] tabTitles = new TextView[TITLES.length];
    private final boolean[] tabHasNew = new boolean[TITLES.length];
    private Context context;
    private ViewPagerTabHost tabHost;
    private ListView publicList;
    private ListView privateList;
    private ListView memberList;
    private TextView noticeView;
    private RoomMemberAdapter memberAdapter;
    private PanelStateListener stateListener;
    private RoomActionListener guideHandler;
    private View.OnClickListener showListener;
    private View.OnClickListener hideListener;
    private int currentTab = TAB_PUBLIC;
    private boolean flyMode = false;

    @Override
    public void setup(Context context, ViewPagerTabHost host) {
        this.context = context;
        this.tabHost = host;
        for (int i = 0; i < TITLES.length; i++) {
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setPadding(12, 8, 12, 8);
            title.setText(TITLES[i]);
            title.setTextColor(Color.WHITE);
            tabTitles[i] = title;
            host.addTab(i, title, createContent(context, i));
        }
        bindTabHost(host, this);
        host.addView(createControls(context));
        showTab(TAB_PUBLIC);
    }

    /**
     * The row under the pages: one control a room action, handed to the guide handler.
     */
    private View createControls(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(Color.rgb(43, 45, 58));
        for (int i = 0; i < ACTIONS.length; i++) {
            final int action = ACTIONS[i];
            TextView control = new TextView(context);
            control.setGravity(Gravity.CENTER);
            control.setPadding(12, 8, 12, 8);
            control.setTextColor(Color.WHITE);
            control.setText(ACTION_TITLES[i]);
            control.setOnClickListener(v -> {
                if (guideHandler != null) {
                    guideHandler.onRoomAction(v, action, null);
                }
            });
            row.addView(control, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private View createContent(Context context, int tab) {
        switch (tab) {
        case TAB_PUBLIC:
            publicList = newList(context, publicAdapter);
            return publicList;
        case TAB_PRIVATE:
            privateList = newList(context, privateAdapter);
            return privateList;
        case TAB_MEMBERS:
            memberList = new ListView(context);
            if (memberAdapter != null) {
                memberList.setAdapter(memberAdapter);
            }
            // A tapped member opens the user card (the room's action 13).
            memberList.setOnItemClickListener((parent, view, position, id) -> {
                if (guideHandler != null) {
                    guideHandler.onRoomAction(view, 13, parent.getItemAtPosition(position));
                }
            });
            return memberList;
        default:
            noticeView = new TextView(context);
            noticeView.setGravity(Gravity.CENTER);
            noticeView.setText(StringResourceIds.chat_room_edit_fly_hint);
            return noticeView;
        }
    }

    private ListView newList(Context context, ItemAdapter adapter) {
        ListView list = new ListView(context);
        // Light, as the chat lines' colours ask (gift lines are black unless highlighted).
        list.setBackgroundColor(0xFFF4F2EC);
        list.setCacheColorHint(Color.TRANSPARENT);
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onTabChanged(int index) {
        currentTab = index;
        markNew(index, false);
        if (index != TAB_FLY) {
            flyMode = false;
        }
        if (stateListener != null) {
            stateListener.onPanelStateChanged(index);
        }
    }

    private void showTab(int tab) {
        if (tabHost != null) {
            tabHost.setCurTab(tab);
        }
    }

    private void markNew(int tab, boolean hasNew) {
        tabHasNew[tab] = hasNew;
        if (tabTitles[tab] != null) {
            tabTitles[tab].setTextColor(hasNew ? Color.rgb(224, 88, 75) : Color.WHITE);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
        showTab(tab);
    }

    public void selectPage(int tab) {
        setCurrentTab(tab);
    }

    /**
     * Adds a line to list 0 (public) or 1 (private); true when the list changed.
     */
    public boolean addItem(DisplayItem item, int list) {
        if (item == null) {
            return false;
        }
        ItemAdapter adapter = list == TAB_PRIVATE ? privateAdapter : publicAdapter;
        adapter.items.add(item);
        adapter.notifyDataSetChanged();
        if (currentTab != list) {
            markNew(list, true);
        }
        return true;
    }

    /**
     * Marks the public list as holding lines not seen yet, when it is not the one shown.
     */
    public void setHasNew(boolean hasNew) {
        markNew(TAB_PUBLIC, hasNew && currentTab != TAB_PUBLIC);
    }

    public void onGiftMessage() {
        setHasNew(true);
    }

    public void onNoticeMessage() {
        setHasNew(true);
    }

    public void scrollToBottom() {
        if (publicList != null && publicAdapter.getCount() > 0) {
            publicList.setSelection(publicAdapter.getCount() - 1);
        }
        if (privateList != null && privateAdapter.getCount() > 0) {
            privateList.setSelection(privateAdapter.getCount() - 1);
        }
    }

    public void refresh() {
        publicAdapter.notifyDataSetChanged();
        privateAdapter.notifyDataSetChanged();
        if (memberAdapter != null) {
            memberAdapter.notifyDataSetChanged();
        }
    }

    public void refreshPrivate() {
        privateAdapter.notifyDataSetChanged();
        if (currentTab != TAB_PRIVATE && privateAdapter.getCount() > 0) {
            markNew(TAB_PRIVATE, true);
        }
    }

    public void clear() {
        publicItems.clear();
        privateItems.clear();
        refresh();
    }

    /**
     * The members tab: the default target first, then the VIP list and the other members.
     */
    public void setLists(Context context, List<PCRoomUserInfo> vipUsers, List<PCRoomUserInfo> onlineUsers,
            PCRoomUserInfo guest) {
        memberAdapter = new RoomMemberAdapter(context, guest, onlineUsers, vipUsers);
        if (memberList != null) {
            memberList.setAdapter(memberAdapter);
        }
    }

    public void updateList(Object data, int type) {
        if (data != null && memberAdapter != null) {
            memberAdapter.updateItem(data, type);
        }
    }

    public void setFlyMode(boolean flyMode) {
        this.flyMode = flyMode;
        if (flyMode) {
            setCurrentTab(TAB_FLY);
        } else if (currentTab == TAB_FLY) {
            setCurrentTab(TAB_PUBLIC);
        }
    }

    public boolean isFlyMode() {
        return flyMode;
    }

    public void setPanelVisibility(int visibility) {
        if (tabHost != null) {
            tabHost.setVisibility(visibility);
        }
    }

    public void setNoticeVisibility(int visibility) {
        if (noticeView != null) {
            noticeView.setVisibility(visibility);
        }
    }

    /**
     * Shows the notice tab (the room asks the user to bind the account before chatting).
     */
    public void showNotice() {
        if (noticeView != null) {
            noticeView.setText(R.string.h5_chat_bind_notice);
        }
        setCurrentTab(TAB_FLY);
    }

    public void stop() {
        flyMode = false;
    }

    public void destroy() {
        clear();
        stateListener = null;
        guideHandler = null;
    }

    public void setOnStateListener(PanelStateListener listener) {
        stateListener = listener;
    }

    public void setGuideHandler(RoomActionListener handler) {
        guideHandler = handler;
    }

    public RoomActionListener getGuideHandler() {
        return guideHandler;
    }

    /**
     * Taps on a public menu tag line.
     */
    public void setShowListener(View.OnClickListener listener) {
        showListener = listener;
    }

    /**
     * Taps on a private menu tag line.
     */
    public void setHideListener(View.OnClickListener listener) {
        hideListener = listener;
    }

    /**
     * One chat list: each line shows the item's title then its text (layout with textContent); a
     * tap on a menu tag line goes to the show (public) or hide (private) listener, any other tap
     * to the list's item click.
     */
    private class ItemAdapter extends BaseAdapter {
        final List<DisplayItem> items;
        final int layout;

        ItemAdapter(List<DisplayItem> items, int layout) {
            this.items = items;
            this.layout = layout;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                row = LayoutInflater.from(context).inflate(layout, parent, false);
            }
            DisplayItem item = items.get(position);
            TextView text = (TextView) row.findViewById(ViewIds.textContent);
            CharSequence title = item.getTitle();
            CharSequence body = item.getSubtitle();
            if (title != null && body != null) {
                text.setText(new SpannableStringBuilder(title).append(' ').append(body));
            } else {
                text.setText(title != null ? title : body);
            }
            // A line with a type code (a prize 7, a red packet 8, a rule 9) is a menu tag: the code
            // as text is its tag and the panel's listener takes its tap. Other lines are tagged with
            // their item and leave the tap to the list.
            boolean menuTag = item.getIndex() > 0;
            View.OnClickListener tap = layout == LayoutIds.room_chat_text_view ? showListener : hideListener;
            text.setTag(menuTag ? String.valueOf(item.getIndex()) : item);
            text.setOnClickListener(menuTag ? tap : null);
            text.setClickable(menuTag);
            return row;
        }
    }
}
