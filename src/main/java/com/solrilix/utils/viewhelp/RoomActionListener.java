package com.solrilix.utils.viewhelp;

import android.view.View;

/**
 * Told an action the user took in a room panel (action code, the view tapped, its data).
 */
public interface RoomActionListener {
    void onRoomAction(View view, int action, Object data);
}
