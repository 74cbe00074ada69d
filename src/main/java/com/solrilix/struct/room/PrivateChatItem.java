package com.solrilix.struct.room;

import com.solratra.view.DisplayItem;

/**
 * A chat line between two users of a room, shown in the private tab.
 */
public interface PrivateChatItem extends DisplayItem {
}
