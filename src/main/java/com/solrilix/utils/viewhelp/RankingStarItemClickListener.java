package com.solrilix.utils.viewhelp;

import android.view.View;
import android.widget.AdapterView;

class RankingStarItemClickListener implements AdapterView.OnItemClickListener {
    final ViewPagerSetuperRanking ranking;

    RankingStarItemClickListener(ViewPagerSetuperRanking param) {
        this.ranking = param;
    }

    @Override
    public void onItemClick(AdapterView<?> param, View param2, int position,
                            long id) {
        // Passes the clicked position with the star tab's index so onRankItemClick knows which list it
        // came from.
        ranking.onRankItemClick(position, ViewPagerSetuperRanking.TABINDEX.TAB_STAR.ordinal());
    }
}
