package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;

import java.util.ArrayList;

/**
 * The tab bar of the home list: tab ids 0 VIP, 1 live, 2 night film, 3 book, 4 and 5 help pages.
 * A tap focuses a tab and tells the listener (old id, new id); the pager side focuses it without
 * telling. Tabs can be hidden, marked hot, and given a text, an icon address and a page address.
 */
public class MainTabWidget extends LinearLayout implements View.OnClickListener {
    public static final int TAB_COUNT = 6;
    /** The tab shown when none is remembered. */
    public static final int DEFAULT_TAB = 1;
    private static final int[] TEXTS = { StringResourceIds.live_tab_pay, StringResourceIds.live_tab_com,
            StringResourceIds.tab_moive, StringResourceIds.book, StringResourceIds.taiku_tab_help,
            StringResourceIds.taiku_tab_help };
    private static final int[] ICONS = { DrawableResources.main_tab_vip_sel, DrawableResources.main_tab_live_sel,
            DrawableResources.main_tab_movie_sel, DrawableResources.main_tab_book_sel,
            DrawableResources.main_tab_game_sel, DrawableResources.main_tab_game_sel };
    private final ArrayList<TabsBtnWithHot> tabs = new ArrayList<TabsBtnWithHot>();
    private OnTabFocusChangedListener focusListener;
    private int focusedTab = -1;

    public MainTabWidget(Context context) {
        super(context);
        init(context);
    }

    public MainTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TAB_COUNT; i++) {
            TabsBtnWithHot tab = new TabsBtnWithHot(context);
            tab.setText(context.getString(TEXTS[i]));
            tab.setIcon(ICONS[i]);
            tab.setBackgroundResource(DrawableResources.main_tabs_bg);
            tab.setTag(Integer.valueOf(i));
            tab.setOnClickListener(this);
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * A tab id out of range (as -1, nothing remembered) gives the default tab.
     */
    public static int toTabIndex(int tab) {
        return tab >= 0 && tab < TAB_COUNT ? tab : DEFAULT_TAB;
    }

    public int getSize() {
        return tabs.size();
    }

    public TabsBtnWithHot getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setOnFocusChangedListener(OnTabFocusChangedListener listener) {
        focusListener = listener;
    }

    @Override
    public void onClick(View v) {
        setFoucus(((Integer) v.getTag()).intValue(), true);
    }

    /**
     * Marks the tab focused; notify tells the listener.
     */
    public void setFoucus(int id, boolean notify) {
        TabsBtnWithHot tab = getTabAt(id);
        if (tab == null) {
            return;
        }
        int old = focusedTab;
        focusedTab = id;
        for (int i = 0; i < tabs.size(); i++) {
            boolean focused = i == id;
            tabs.get(i).setSelected(focused);
            tabs.get(i).setBackgroundResource(focused ? DrawableResources.main_tabs_bg_sel
                    : DrawableResources.main_tabs_bg);
        }
        if (notify && focusListener != null) {
            focusListener.onFocusChanged(old, id);
        }
    }

    public int getFocusedTab() {
        return focusedTab;
    }

    public void setShowTab(boolean show, ArrayList<Integer> ids) {
        if (ids == null) {
            return;
        }
        for (Integer id : ids) {
            TabsBtnWithHot tab = getTabAt(id.intValue());
            if (tab != null) {
                tab.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Clears the focus of every tab; focused shows all as focused instead.
     */
    public void resetTabs(boolean focused) {
        for (TabsBtnWithHot tab : tabs) {
            tab.setSelected(focused);
            tab.setBackgroundResource(focused ? DrawableResources.main_tabs_bg_sel
                    : DrawableResources.main_tabs_bg);
        }
        focusedTab = -1;
    }

    public void setHot(boolean hot, int... ids) {
        for (int id : ids) {
            TabsBtnWithHot tab = getTabAt(id);
            if (tab != null) {
                tab.setHot(hot);
            }
        }
    }

    public void setText(String text, int id) {
        TabsBtnWithHot tab = getTabAt(id);
        if (tab != null) {
            tab.setText(text);
        }
    }

    public void setImageView(String url, int id) {
        TabsBtnWithHot tab = getTabAt(id);
        if (tab != null) {
            tab.setImgViewUrl(url);
        }
    }

    public void setJump(String url, int id) {
        TabsBtnWithHot tab = getTabAt(id);
        if (tab != null) {
            tab.setJump(url);
        }
    }

    /**
     * The page address of the tab, or null.
     */
    public String getTabTag(int id) {
        TabsBtnWithHot tab = getTabAt(id);
        return tab != null ? tab.getJump() : null;
    }

    public String getTabText(int id) {
        TabsBtnWithHot tab = getTabAt(id);
        return tab != null ? tab.getText() : null;
    }
}
