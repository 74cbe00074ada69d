/*
 * Requests an item list (command 1001) for an integer argument and delivers the items with FINISH,
 * or the error with INIT. isDataValid returns true when the argument differs from the last one
 * sent.
 */
package com.solrilix.data;

import android.os.Message;

import com.solrilix.network.httpclient.api.items.ItemListResponse;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.IntRequester;
import com.solrilix.utils.messages.MessageListener;

public class LastValueDataObserver extends AsyncDataObserver implements
        MessageListener {
    private int lastValue = -1;

    @Override
    public void handleMessage(Message msg) {
        CommandMessage result = (CommandMessage) msg.obj;
        int rc = msg.arg1;

        if (rc == 0) {
            ItemListResponse res = (ItemListResponse) result.response;
            setDataAndNotify(res.getItems(), STATUS.FINISH);
            return;
        }

        setDataAndNotify(result.error, STATUS.INIT);
    }

    @Override
    protected void fetchData(Object param) {
        int value = ((Integer) param).intValue();
        CommandMessage reqMsg = new CommandMessage();
        reqMsg.command = 1001;
        reqMsg.arg = value;
        new IntRequester(this).send(reqMsg);

        // Recorded when sent, whatever reply later arrives.
        lastValue = reqMsg.arg;
    }

    @Override
    protected boolean isDataValid(Object param) {
        int value = ((Integer) param).intValue();
        // With the initial -1, any other value gives true; after sending 3, param 3 gives false
        // and 4 gives true.
        return lastValue != value;
    }
}
