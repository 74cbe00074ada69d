package com.solrilix.utils.viewhelp;

import android.os.Message;

import com.solrilix.base.activity.TopBarActivity;

/**
 * The market page's messages: 4353 which page shows (1 the VIP mall), 4354 recharge, 4355 my
 * props, 4356 my cars, 4357 buy the pack of the given index.
 */
class MarketHandler extends H5PageHandler {
    final MarketH5ViewHelp help;

    MarketHandler(MarketH5ViewHelp help) {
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
        case 4353:
            help.updateVipIcon(((Integer) msg.obj).intValue());
            break;
        case 4354:
            help.buyCharge();
            break;
        case 4355:
            help.openProps();
            break;
        case 4356:
            help.openCars();
            break;
        case 4357:
            help.buyPack(((Integer) msg.obj).intValue());
            break;
        default:
            break;
        }
    }
}
