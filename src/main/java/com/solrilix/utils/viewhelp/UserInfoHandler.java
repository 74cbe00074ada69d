package com.solrilix.utils.viewhelp;

import android.os.Message;

import com.solrilix.base.activity.TopBarActivity;

/**
 * The user page's messages: its title comes as 4353.
 */
class UserInfoHandler extends H5PageHandler {
    final UserInfoH5ViewHelp help;

    UserInfoHandler(UserInfoH5ViewHelp help) {
        super(4353);
        this.help = help;
    }

    @Override
    TopBarActivity getTopBar() {
        return help.topBar;
    }

    @Override
    void onPageMessage(Message msg) {
    }
}
