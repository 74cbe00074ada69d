/*
 * Callback through which helpers hand a typed message, with an optional view, to the screen.
 */
package com.solrilix.manager;

import android.view.View;

public interface MessageListener {
    public abstract void onMessage(View pView, int pMsgType, Object pMessage);
}
