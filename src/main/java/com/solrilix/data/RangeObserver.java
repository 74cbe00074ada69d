package com.solrilix.data;

import com.solrilix.network.httpclient.api.balance.BalanceResult;
import com.solrilix.utils.messages.CommandMessage;

/**
 * The user's server-side value (coin balance) as a Range. A request (param: user id) queries it
 * with command 371; the replies of the account commands hand the new value in through
 * setData(int).
 */
public class RangeObserver extends CommandDataObserver {

    @Override
    protected CommandMessage buildCommand(Object param) {
        CommandMessage msg = new CommandMessage();
        msg.command = 371;
        msg.userId = ((Integer) param).intValue();
        return msg;
    }

    @Override
    protected Object toData(CommandMessage request, Object response) {
        if (response instanceof BalanceResult) { // the account's answer (user detail)
            return new Range(((BalanceResult) response).balance);
        }
        return response instanceof Number ? new Range(((Number) response).intValue()) : response;
    }

    /** A new value from a reply: delivered as a finished Range. */
    public void setData(int value) {
        setDataAndNotify(new Range(value), STATUS.FINISH);
    }
}
