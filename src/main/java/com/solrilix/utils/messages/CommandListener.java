package com.solrilix.utils.messages;

import android.os.Message;

/**
 * A MessageListener that takes its replies as onCommandResult.
 */
public interface CommandListener extends MessageListener {
    void onCommandResult(Message msg);

    @Override
    default void handleMessage(Message msg) {
        onCommandResult(msg);
    }
}
