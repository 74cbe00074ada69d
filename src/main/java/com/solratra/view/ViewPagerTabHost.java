package com.solratra.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;

import java.util.ArrayList;

/**
 * A tab strip over a support-v4 ViewPager. The layout holds a ViewGroup under
 * ViewIds.viewPagerTabWidget (the tab views go there) and a ViewPager under
 * ViewIds.viewPagerTabContent (one page per tab). A TabHostInitializer adds the tabs during setup.
 */
public class ViewPagerTabHost extends LinearLayout {
    protected MpchatActivity activity;
    protected ViewGroup tabWidget;
    /** Off: r7's ViewPager, resized in a smooth scroll, ends past its last page and shows none. */
    protected boolean smoothScroll = false;
    /**
     * Index of the selected tab, -1 while none is.
     */
    protected int currentTab = -1;
    private ViewPager viewPager;
    private final ArrayList<View> tabViews = new ArrayList<View>();
    private final ArrayList<View> pageViews = new ArrayList<View>();
    private OnTabChangeListener tabChangeListener;

    protected final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            View page = pageViews.get(position);
            if (page.getParent() == null) {
                ((ViewGroup) container).addView(page);
            }
            return page;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewGroup) container).removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    protected final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setFocus(position);
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public ViewPagerTabHost(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public ViewPagerTabHost(Context context) {
        super(context);
    }

    /**
     * Finds the tab strip and the pager, lets the initializer add its tabs, and selects tab 0 when
     * the initializer selected none.
     */
    public void setup(TabHostInitializer initializer, MpchatActivity activity) {
        if (initializer == null) {
            return;
        }
        this.activity = activity;
        tabWidget = (ViewGroup) findViewById(ViewIds.viewPagerTabWidget);
        viewPager = (ViewPager) findViewById(ViewIds.viewPagerTabContent);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        initializer.setup(activity, this);
        if (currentTab == -1) {
            setFocus(0);
        }
    }

    public void setup(TabHostInitializer initializer, MpchatActivity activity, int initPage) {
        setup(initializer, activity);
        if (initPage > 0 && initPage != currentTab) {
            setCurTab(initPage);
        }
    }

    /**
     * Puts the tab view into the strip and the content into the pager at index; a tap on the tab
     * shows its page.
     */
    public void addTab(int index, View tab, View content) {
        tabViews.add(index, tab);
        pageViews.add(index, content);
        if (tabWidget != null) {
            tabWidget.addView(tab, index);
        }
        tab.setOnClickListener(new TabClickListener(this, tab));
        pagerAdapter.notifyDataSetChanged();
    }

    public void setCurTab(int tabIndex) {
        if (tabIndex >= 0 && viewPager != null) {
            viewPager.setCurrentItem(tabIndex, smoothScroll);
        }
    }

    public int getCurTabIndex() {
        return currentTab;
    }

    public View getTabView(int index) {
        return tabViews.get(index);
    }

    public int getCount() {
        return pageViews.size();
    }

    /**
     * Moves one tab forward; past the last tab it goes back to the first when wrap is set.
     */
    public void nextTab(boolean wrap) {
        int next = currentTab + 1;
        if (next >= getCount()) {
            if (!wrap) {
                return;
            }
            next = 0;
        }
        setCurTab(next);
    }

    /**
     * Marks the tab at index as selected (the others not) and tells the listener.
     */
    public void setFocus(int index) {
        if (index < 0 || index >= tabViews.size()) {
            return;
        }
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(i == index);
        }
        currentTab = index;
        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(index);
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        tabChangeListener = listener;
    }

    final void onTabClicked(View tab) {
        setCurTab(tabViews.indexOf(tab));
    }
}
