package com.solrilix.utils.viewhelp;

import android.os.Message;

import com.solrilix.base.activity.TopBarActivity;

/**
 * The page's messages: its title (4352); 4353, the shop asked for while this page was opened from
 * the market (mode 1), closes the page so the market shows again.
 */
class UserCarsHandler extends H5PageHandler {
    final UserCarsH5ViewHelp help;

    UserCarsHandler(UserCarsH5ViewHelp help) {
        super(4352);
        this.help = help;
    }

    @Override
    TopBarActivity getTopBar() {
        return help.topBar;
    }

    @Override
    void onPageMessage(Message msg) {
        if (msg.what == 4353) {
            help.activity.finish();
        }
    }
}
