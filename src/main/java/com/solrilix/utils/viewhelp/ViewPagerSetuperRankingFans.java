package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solratra.view.TabHostInitializer;
import com.solratra.view.ViewPagerTabHost;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.RankingCommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's fans ranking: three tabs (current, 30 days, super) share one FANS adapter, which
 * FansTabSelectedListener moves onto the selected tab's list with that tab's show type.
 */
public class ViewPagerSetuperRankingFans extends TabHostInitializer {

    /** Ordinals are the tab indexes and positions in listViews, so order matters. */
    enum TABINDEX {
        TAB_CURRENT,
        TAB_30DAYS,
        TAB_SUPER
    }

    private static final int[] TAB_NAMES = {
            StringResourceIds.room_ranking_fans_cur, StringResourceIds.room_ranking_fans_month,
            StringResourceIds.room_ranking_fans_super };

    final int tabCount = TABINDEX.values().length;
    final List<ListView> listViews = new ArrayList<ListView>();
    RankingCommonAdapter rankingAdapter;

    @Override
    public void setup(Context context, ViewPagerTabHost tabHost) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        rankingAdapter = new RankingCommonAdapter(null, RankingCommonAdapter.LISTTYPE.FANS, context, null);
        for (int i = 0; i < tabCount; ++i) {
            RelativeLayout tabBtn = (RelativeLayout) LayoutInflater.from(context).inflate(LayoutIds.ranking_tab_btn, null);
            ((TextView) tabBtn.findViewById(ViewIds.ranking_tab_name)).setText(TAB_NAMES[i]);
            tabBtn.setLayoutParams(layoutParams);
            final int index = i;
            tabBtn.findViewById(ViewIds.ranking_tab_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tabHost.setCurTab(index);
                }
            });
            ListView listView = new ListView(context);
            listViews.add(listView);
            tabHost.addTab(i, tabBtn, listView);
        }
        FansTabSelectedListener listener = new FansTabSelectedListener(this, tabHost);
        bindTabHost(tabHost, listener);
        listener.onTabChanged(TABINDEX.TAB_CURRENT.ordinal());
        setSetup(true);
    }

    public RankingCommonAdapter getAdapter() {
        return rankingAdapter;
    }
}
