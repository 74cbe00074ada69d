package com.solrilix.adapter;

import com.solrilix.utils.viewhelp.RoomFanceEvent;

/**
 * Told when the user acts on a row of a room ranking list (to outdo that user).
 */
public interface RankItemActionListener {
    void onItemAction(RoomFanceEvent event);
}
