package com.solrilix.ui;

import android.view.View;

import com.solrilix.utils.viewhelp.MarketH5ViewHelp;
import com.solrilix.utils.viewhelp.WebPageHelper;

/**
 * The market page; extra "tag_from" (1 from a room) tells the page where it was opened from.
 */
public class MarketActivity extends H5HostActivity {
    @Override
    protected WebPageHelper createHelper(View root) {
        return new MarketH5ViewHelp(root, this, getIntent().getIntExtra("tag_from", 0));
    }
}
