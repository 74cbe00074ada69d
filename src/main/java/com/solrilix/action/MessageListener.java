/*
 * Receiver interface for Message objects, used by RetryAction to deliver its results.
 */
package com.solrilix.action;

import android.os.Message;

public interface MessageListener 
{
    void onMessage(Message msg);
}
