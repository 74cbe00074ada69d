package com.solrilix.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.solrilix.LayoutIds;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.utils.viewhelp.WebPageHelper;

/**
 * A screen holding one H5 page helper over the web_view layout: the helper is told when the
 * screen shows and hides, gets the back key first and is destroyed with the screen.
 */
abstract class H5HostActivity extends TopBarActivity {
    WebPageHelper viewHelper;

    protected abstract WebPageHelper createHelper(View root);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.web_view);
        viewHelper = createHelper(findViewById(android.R.id.content));
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewHelper.onShow();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewHelper.onHide();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return viewHelper.handleBackKey(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        viewHelper.onDestroy();
        super.onDestroy();
    }
}
