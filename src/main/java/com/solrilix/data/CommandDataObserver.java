package com.solrilix.data;

import android.os.Message;

import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.MessageListener;

/**
 * An AsyncDataObserver whose request is a CommandMessage sent on the command channel: the reply
 * (arg1 0) is delivered with FINISH as toData makes it, an error with INIT as toError makes it.
 * Cached data is never reused unless the subclass says so.
 */
abstract class CommandDataObserver extends AsyncDataObserver implements MessageListener {
    private CommandSender sender;

    protected abstract CommandMessage buildCommand(Object param);

    protected abstract Object toData(CommandMessage request, Object response);

    private CommandMessage lastRequest;

    /** What an error delivers with INIT: the error itself unless the subclass says otherwise. */
    protected Object toError(CommandMessage request, Object error) {
        return error;
    }

    @Override
    protected void fetchData(Object param) {
        if (sender == null) {
            sender = new CommandSender(this);
        }
        lastRequest = buildCommand(param);
        sender.send(lastRequest);
    }

    @Override
    protected boolean isDataValid(Object param) {
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        CommandMessage reply = (CommandMessage) msg.obj;
        if (msg.arg1 == 0) {
            Object response = reply.result != null ? reply.result : reply.response;
            setDataAndNotify(toData(lastRequest != null ? lastRequest : reply, response),
                    STATUS.FINISH);
        } else {
            setDataAndNotify(toError(lastRequest != null ? lastRequest : reply,
                    reply.error != null ? reply.error : reply.errorMessage), STATUS.INIT);
        }
    }
}
