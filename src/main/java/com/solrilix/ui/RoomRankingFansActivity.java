package com.solrilix.ui;

import com.solrilix.base.activity.TopBarActivity;

/**
 * Fans ranking of a room; callers pass extras "num" (entries wanted) and "roomid", both decimal
 * strings. The ranking view itself is not part of this screen yet.
 */
public class RoomRankingFansActivity extends TopBarActivity {
}
