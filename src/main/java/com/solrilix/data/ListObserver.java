package com.solrilix.data;

import com.solrilix.utils.messages.CommandMessage;

/**
 * A list the room asks for (the user list, command 1008): the request is the CommandMessage the
 * caller built, the data the reply as it came; getValue reads the last one delivered.
 */
public class ListObserver extends CommandDataObserver {

    @Override
    protected CommandMessage buildCommand(Object param) {
        return (CommandMessage) param;
    }

    @Override
    protected Object toData(CommandMessage request, Object response) {
        return response;
    }

    public Object getValue() {
        return status == STATUS.FINISH ? data : null;
    }
}
