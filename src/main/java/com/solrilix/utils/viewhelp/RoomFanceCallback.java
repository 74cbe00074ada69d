/*
 * Receives each event RoomFanceTabs forwards: an event code plus an optional payload.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;

public interface RoomFanceCallback {
	public void onEvent(View view, int requestType, Object data);
}
