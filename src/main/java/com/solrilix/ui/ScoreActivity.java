package com.solrilix.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.action.ScoreExchangeAction;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.utils.viewhelp.ScoreViewHelp;

/**
 * The score screen, the same view as page 7; callers start it for a result (request code 1). A
 * tapped exchange entry goes to ScoreExchangeAction; once it reports its result (message 41) the
 * score is asked for again and shown.
 */
public class ScoreActivity extends TopBarActivity {
    ScoreViewHelp viewHelper;
    private ScoreExchangeAction exchangeAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fragment_score);
        setTitle(StringResourceIds.score);
        viewHelper = new ScoreViewHelp(findViewById(android.R.id.content), this, ScoreViewHelp.SCORESHOWTYPE.SCORE);
        exchangeAction = new ScoreExchangeAction(this);
        viewHelper.setOnExchangeSelectedListener(exchangeAction::exchangeScore);
        viewHelper.load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewHelper.refresh();
    }

    @Override
    protected void onDestroy() {
        viewHelper.release();
        super.onDestroy();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 41) {
            viewHelper.reloadData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return exchangeAction.onKeyDown(keyCode, event) || viewHelper.onKeyDown(keyCode, event)
                || super.onKeyDown(keyCode, event);
    }
}
