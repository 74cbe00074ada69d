package com.solrilix.ui;

import com.solrilix.base.activity.MpchatActivity;

/**
 * The new users' list the start-up screen opens instead of the home screen (with the msg_*
 * extras), also opened from status-bar notices (extras "msg1_entry", "msg2_entry"). Its list is
 * not part of this screen yet.
 */
public class NewUserVirtualListActivity extends MpchatActivity {
}
