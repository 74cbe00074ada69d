/*
 * Reacts to tab changes on the fans ranking pager by coloring the selected tab title orange and
 * the others grey. It then switches the one shared ranking adapter to the matching show type and
 * attaches it to that tab's list view.
 */
package com.solrilix.utils.viewhelp;

import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import com.solratra.view.OnTabChangeListener;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.ViewIds;
import com.solrilix.adapter.RankingCommonAdapter.SHOWTYPE;

class FansTabSelectedListener implements OnTabChangeListener {
    final ViewPagerSetuperRankingFans fans;
    private final ViewPagerTabHost tabHost;

    FansTabSelectedListener(ViewPagerSetuperRankingFans param, ViewPagerTabHost param2) {
        this.fans = param;
        this.tabHost = param2;
    }

    @Override
    public void onTabChanged(int index) {
        // Every tab is recolored on each change, so the previously selected title goes back to
        // grey.
        for (int i = 0; i < fans.tabCount; i++) {
            if (i == index) {
                ((TextView) tabHost.getTabView(i).findViewById(ViewIds.ranking_tab_name)).setTextColor(Color.rgb(255, 129, 17));
            } else {
                ((TextView) tabHost.getTabView(i).findViewById(ViewIds.ranking_tab_name)).setTextColor(Color.rgb(102, 102, 102));
            }
        }

        // One adapter serves all three lists; each switch changes its show type and moves it to
        // the selected tab's list.
        if (index == ViewPagerSetuperRankingFans.TABINDEX.TAB_CURRENT.ordinal()) {
            fans.rankingAdapter.setShowType(SHOWTYPE.DAY);
        } else if (index == ViewPagerSetuperRankingFans.TABINDEX.TAB_30DAYS.ordinal()) {
            fans.rankingAdapter.setShowType(SHOWTYPE.MONTH);
        } else {
            // An index that matches none of the three tabs returns here, before any list gets the
            // adapter.
            if (index != ViewPagerSetuperRankingFans.TABINDEX.TAB_SUPER.ordinal()) {
                return;
            }
            fans.rankingAdapter.setShowType(SHOWTYPE.SUPER);
        }

        ((ListView) fans.listViews.get(index)).setAdapter(fans.rankingAdapter);
    }
}
