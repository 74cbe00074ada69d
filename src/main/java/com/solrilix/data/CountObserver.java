package com.solrilix.data;

import com.solrilix.utils.messages.CommandMessage;

import java.util.Collection;
import java.util.List;

/**
 * The list data of one type for DataCenter: the request is the CommandMessage it builds (type,
 * user, flag), the result a CountResult for that type with the number of items the reply holds.
 */
public class CountObserver extends CommandDataObserver {

    @Override
    protected CommandMessage buildCommand(Object param) {
        return (CommandMessage) param;
    }

    @Override
    protected Object toData(CommandMessage request, Object response) {
        int total = 0;
        if (response instanceof Collection) {
            total = ((Collection<?>) response).size();
        } else if (response instanceof Object[]) {
            total = ((Object[]) response).length;
        } else if (response != null) {
            total = 1;
        }
        return new CountResult(request.type, total, response);
    }

    /** Its users read the page of an error too: no items, the error as data. */
    @Override
    protected Object toError(CommandMessage request, Object error) {
        return new CountResult(request.type, 0, error);
    }
}
