package com.solrilix.utils.viewhelp;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The home pager's pages: the visible pages of TabHostViewHelp, in their tab order.
 */
class TabPagerAdapter extends PagerAdapter {
    final TabHostViewHelp tabs;

    TabPagerAdapter(TabHostViewHelp tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.visibleViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        View page = tabs.visibleViews.get(position);
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        ((ViewGroup) container).addView(page);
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
}
