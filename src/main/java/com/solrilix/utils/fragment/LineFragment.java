package com.solrilix.utils.fragment;

import com.solratra.view.ViewPagerTabHost;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.viewhelp.ViewPagerSetuperRanking;
import com.solrilix.view.BaseFragment;

/**
 * Page 2: the ranking lists, one tab each.
 */
public class LineFragment extends BaseFragment {
    private ViewPagerSetuperRanking rankingSetuper;
    private boolean loaded;

    @Override
    protected int getLayoutId() {
        return LayoutIds.line_ranking;
    }

    @Override
    protected void initViews() {
        rankingSetuper = new ViewPagerSetuperRanking();
        ViewPagerTabHost tabHost = (ViewPagerTabHost) rootView.findViewById(ViewIds.viewPagerList);
        tabHost.setup(rankingSetuper, getMpchatActivity());
    }

    @Override
    public void loadData() {
        if (!loaded) {
            rankingSetuper.loadRankings();
            loaded = true;
        }
    }
}
