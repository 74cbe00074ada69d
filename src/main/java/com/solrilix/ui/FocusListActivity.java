package com.solrilix.ui;

import android.os.Bundle;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.utils.fragment.FocusListFragment;

/**
 * The followed rooms (page 6) as a screen of its own, opened from a room.
 */
public class FocusListActivity extends TopBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.slidingmenumain);
        FocusListFragment fragment = new FocusListFragment();
        // The fragment loads its list when its view is made.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.content_frame, fragment).commit();
    }
}
