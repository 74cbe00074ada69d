package com.solrilix.utils.messages;

import com.solrilix.network.httpclient.api.model.GiftResponse;
import com.solrilix.struct.GiftInfo;

/**
 * Payload of a gift command in a room: the gift and how many, for whom, whether it goes on the
 * fly screen (with its content and extra), and, once answered, the server's result and the
 * panel's auto-send type.
 */
public class GiftSendRequest {
    public GiftInfo gift;
    public int count;
    public int targetId;
    public boolean flyScreen;
    public Object content;
    public Object extra;
    public int autoType;
    public GiftResponse result;

    public boolean isFlyScreen() {
        return flyScreen;
    }
}
