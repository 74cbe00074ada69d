package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.login.NotifyItem;

/**
 * The user's messages as the left menu asks them (command 118): the unread count, read by
 * NotifyItem.
 */
public class RoomMessageResponse extends NotifyItem {
}
