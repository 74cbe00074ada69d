package com.solrilix.utils.viewhelp;

import android.os.Message;

import com.solrilix.base.activity.TopBarActivity;

/**
 * The task page's messages: 4352 title, 4354 the store, 4355 lottery, 4356 edit profile, 4357
 * followed hosts, 4358 open a room (the VIP room, else a hot one), 4359 bind phone, 4360 check in.
 */
class LoginTaskHandler extends H5PageHandler {
    final LoginTaskH5ViewHelp help;

    LoginTaskHandler(LoginTaskH5ViewHelp help) {
        super(4352);
        this.help = help;
    }

    @Override
    TopBarActivity getTopBar() {
        return help.topBar;
    }

    @Override
    void onPageMessage(Message msg) {
        switch (msg.what) {
        case 4354:
            help.showStore();
            break;
        case 4355:
            help.openLottery();
            break;
        case 4356:
            help.openEditInfo();
            break;
        case 4357:
            help.openAttention();
            break;
        case 4358:
            help.checkVipRoom();
            break;
        case 4359:
            help.openBindPhone();
            break;
        case 4360:
            help.requestTasks();
            break;
        default:
            break;
        }
    }
}
