package com.solrilix.ui;

import com.solrilix.base.activity.TopBarActivity;

/**
 * The shop's exchange screen, opened from a room's menu and the personal page. Its exchange form
 * is not part of this screen yet.
 */
public class ShopExchangeActivity extends TopBarActivity {
}
