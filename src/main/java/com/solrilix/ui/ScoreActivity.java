package com.solrilix.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.utils.viewhelp.ScoreViewHelp;

/**
 * The score screen, the same view as page 7; callers start it for a result (request code 1).
 */
public class ScoreActivity extends TopBarActivity {
    ScoreViewHelp viewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fragment_score);
        setTitle(StringResourceIds.score);
        viewHelper = new ScoreViewHelp(findViewById(android.R.id.content), this, ScoreViewHelp.SCORESHOWTYPE.SCORE);
        viewHelper.load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewHelper.refresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return viewHelper.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
