/*
 * Click listener that opens WebViewActivity from the helper's activity, passing
 * ScoreViewHelp.getUrl() as the "url" extra.
 */
package com.solrilix.utils.viewhelp;

import android.content.Intent;
import android.view.View;

import com.solrilix.ui.WebViewActivity;

class ScoreWebClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(helper.activity, WebViewActivity.class);
        // The URL is read at click time, not when the listener is built.
        intent.putExtra("url", ScoreViewHelp.getUrl());
        helper.activity.startActivity(intent);
    }

    final ScoreViewHelp helper;

    ScoreWebClickListener(ScoreViewHelp scoreviewhelp) {
        helper = scoreviewhelp;
    }
}
