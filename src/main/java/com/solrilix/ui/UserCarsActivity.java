package com.solrilix.ui;

import android.view.View;

import com.solrilix.utils.viewhelp.UserCarsH5ViewHelp;
import com.solrilix.utils.viewhelp.WebPageHelper;

/**
 * The user's cars page. Extra "from" 1 (opened from the market) sets mode 1: the shop
 * entry then goes back there.
 */
public class UserCarsActivity extends H5HostActivity {
    @Override
    protected WebPageHelper createHelper(View root) {
        UserCarsH5ViewHelp helper = new UserCarsH5ViewHelp(root, this);
        helper.setMode(getIntent().getIntExtra("from", -1));
        return helper;
    }
}
