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

    /**
     * The setuper's first tab change has asked for the lists already (and a day, week or month
     * button asks again while a list is missing), so there is nothing more to load here.
     */
    @Override
    public void loadData() {
    }
}
