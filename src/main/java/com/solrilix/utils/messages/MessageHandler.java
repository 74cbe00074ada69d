package com.solrilix.utils.messages;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import com.solrilix.network.utils.ApplicationNetworkUtils;

/**
 * The sending end of the command channel: send(command) hands the command to the
 * RequestDispatcher, and each reply comes back to the listener as a Message on the main thread.
 * A null listener sends without hearing replies; cancel() drops the replies still due.
 */
public class MessageHandler {
    private final MessageListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Integer> running = new ArrayList<Integer>();
    private volatile int generation;

    public MessageHandler(MessageListener listener) {
        this.listener = listener;
    }

    public void send(CommandMessage command) {
        synchronized (running) {
            running.add(command.getCommand());
        }
        RequestDispatcher.getInstance(ApplicationNetworkUtils.getContext()).send(command, this);
    }

    /** send under the other names callers give it. */
    public void dispatch(CommandMessage command) {
        send(command);
    }

    public void sendCommand(CommandMessage command) {
        send(command);
    }

    public void request(CommandMessage command) {
        send(command);
    }

    /** cancel under the other names callers give it. */
    public void stop() {
        cancel();
    }

    public void release() {
        cancel();
    }

    public void clear() {
        cancel();
    }

    public void cancel() {
        generation++;
        synchronized (running) {
            running.clear();
        }
    }

    /**
     * True while a command with this id, sent here, waits for its reply.
     */
    public boolean isRunning(int command) {
        synchronized (running) {
            return running.contains(command);
        }
    }

    public MessageListener getListener() {
        return listener;
    }

    int getGeneration() {
        return generation;
    }

    /**
     * Posts the reply unless cancel() was called after the command (sent at sentGeneration) went
     * out.
     */
    void reply(final int what, final int arg1, final CommandMessage command, final int sentGeneration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (sentGeneration != generation) {
                    return;
                }
                synchronized (running) {
                    running.remove(Integer.valueOf(command.getCommand()));
                }
                if (listener == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = what;
                msg.arg1 = arg1;
                msg.obj = command;
                listener.handleMessage(msg);
            }
        });
    }
}
