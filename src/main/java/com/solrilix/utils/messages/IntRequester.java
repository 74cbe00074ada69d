package com.solrilix.utils.messages;

/**
 * A MessageHandler under the name the data and payment classes send commands with.
 */
public class IntRequester extends MessageHandler {
    public IntRequester(MessageListener listener) {
        super(listener);
    }
}
