package com.solrilix.ui;

import android.view.View;

import com.solrilix.utils.viewhelp.UserPropsH5Help;
import com.solrilix.utils.viewhelp.WebPageHelper;

/**
 * The user's props page. Extra "from" 1 (opened from the market) sets mode 1: the shop
 * entry then goes back there.
 */
public class UserPropsActivity extends H5HostActivity {
    @Override
    protected WebPageHelper createHelper(View root) {
        UserPropsH5Help helper = new UserPropsH5Help(root, this);
        helper.setMode(getIntent().getIntExtra("from", -1));
        return helper;
    }
}
