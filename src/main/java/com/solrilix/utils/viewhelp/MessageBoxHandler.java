package com.solrilix.utils.viewhelp;

import android.os.Message;

import com.solrilix.base.activity.TopBarActivity;

/**
 * The message-box page's messages: only its title (4352).
 */
class MessageBoxHandler extends H5PageHandler {
    final MessageH5ViewHelp help;

    MessageBoxHandler(MessageH5ViewHelp help) {
        super(4352);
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
