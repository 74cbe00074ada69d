package com.solrilix.network.httpclient.login;

/**
 * The user's notification state: how many messages are unread.
 */
public class NotifyItem {
    public int unreadCount;

    public NotifyItem(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
