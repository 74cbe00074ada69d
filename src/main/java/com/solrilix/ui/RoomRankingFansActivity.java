package com.solrilix.ui;

import android.os.Bundle;

import com.solratra.view.ViewPagerTabHost;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.RankingCommonAdapter;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.RequestCallback;
import com.solrilix.utils.viewhelp.ViewPagerSetuperRankingFans;

/**
 * Fans ranking of a room; callers pass extras "num" (entries wanted) and "roomid", both decimal
 * strings. A ViewPagerTabHost set up by ViewPagerSetuperRankingFans shows the room's gift records
 * (this show, 30 days, all time) once the server has answered them.
 */
public class RoomRankingFansActivity extends TopBarActivity implements RequestCallback {
    private final ViewPagerSetuperRankingFans fans = new ViewPagerSetuperRankingFans();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.line_ranking);
        ((ViewPagerTabHost) findViewById(ViewIds.viewPagerList)).setup(fans, this);
        ApiClient.sendGiftRecords(0, this, Integer.parseInt(getIntent().getStringExtra("roomid")), 0);
    }

    @Override
    public void onResult(int type, int status, int what, HttpResult result) {
        if (status == 0) {
            fans.getAdapter().bindData(result, RankingCommonAdapter.LISTTYPE.FANS);
            fans.getAdapter().notifyDataSetChanged();
        }
    }
}
