package com.solrilix.network.httpclient.request;

/**
 * The payload of command 82: a chat line from a user to a room's host, with its colour.
 */
public class ChatMessageRequest {
    public String content;
    public int roomId;
    public int userId;
    public int targetId;
    public int color;
}
