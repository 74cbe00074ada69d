package com.solrilix.utils.messages;

/**
 * A MessageHandler under the name most screens send commands with.
 */
public class CommandSender extends MessageHandler {
    public CommandSender(MessageListener listener) {
        super(listener);
    }
}
