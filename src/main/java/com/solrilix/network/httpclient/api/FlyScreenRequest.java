package com.solrilix.network.httpclient.api;

/**
 * A fly-screen message to check and send: its text, type, command, extra data and the user it is
 * shown for.
 */
public class FlyScreenRequest {
    public String content;
    public int type;
    public int command;
    public Object extra;
    public int targetId;
}
