package com.solrilix.utils.viewhelp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.solrilix.utils.messages.MessageListener;

/**
 * The view a game panel (the kick-egg game) lays itself over, and the message path from its
 * controls to whoever drives the panel: sendMessage delivers what/obj to the listener on the UI
 * thread.
 */
public class SetuperBase {
    private final View root;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MessageListener listener;

    public SetuperBase(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void setMessageListener(MessageListener listener) {
        this.listener = listener;
    }

    public void sendMessage(final int what, final Object obj) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    Message msg = Message.obtain();
                    msg.what = what;
                    msg.obj = obj;
                    listener.onMessage(msg);
                }
            }
        });
    }
}
