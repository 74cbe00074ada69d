package com.solrilix.ui;

import com.solrilix.base.activity.MpchatActivity;

/**
 * The virtual room a status-bar notice opens (extra "msg2_entry"). Its scripted room is not part
 * of this screen yet.
 */
public class VirtualRoomActivity extends MpchatActivity {
}
