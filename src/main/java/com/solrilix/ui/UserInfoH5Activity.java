package com.solrilix.ui;

import android.view.View;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.utils.viewhelp.UserInfoH5ViewHelp;
import com.solrilix.utils.viewhelp.WebPageHelper;

/**
 * A user's personal page: extra "tag_skyid" names the user (the logged-in one when absent),
 * "tag_from" the top bar style.
 */
public class UserInfoH5Activity extends H5HostActivity {
    @Override
    protected WebPageHelper createHelper(View root) {
        return new UserInfoH5ViewHelp((MpchatActivity) this, root, getIntent().getIntExtra("tag_from", 0),
                getIntent().getIntExtra("tag_skyid", -1));
    }
}
