package com.solrilix.utils.messages;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.RequestCallback;

/**
 * Carries each command of the channel to the server. A Route per command id starts the matching
 * ApiClient call and names the reply code; the HTTP result comes back to the sender's handler as
 * the reply: what the reply code, arg1 0 for success (else the error code), obj the command with
 * its result set (setResult) or its error (setError). A command without a route is answered at
 * once with error -1 under its own id. The request is kept under both request and payload. The
 * routes are registered by CommandRoutes, looked up by
 * name so that the channel builds and runs even where the HTTP layer is left out.
 */
public class RequestDispatcher {
    private static RequestDispatcher instance;
    private final Context context;
    private final Map<Integer, Route> routes = new HashMap<Integer, Route>();

    /** One way to carry a command. */
    public interface Route {
        /**
         * Starts the request for the command, to answer through callback, and returns the reply
         * code.
         */
        int start(CommandMessage command, RequestCallback callback);
    }

    private RequestDispatcher(Context context) {
        this.context = context;
    }

    public static synchronized RequestDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new RequestDispatcher(context);
            try {
                Class.forName(RequestDispatcher.class.getPackage().getName() + ".CommandRoutes")
                        .getMethod("register", RequestDispatcher.class).invoke(null, instance);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public synchronized void register(int command, Route route) {
        routes.put(command, route);
    }

    public void send(final CommandMessage command, final MessageHandler handler) {
        final int id = command.getCommand();
        // The receivers read the request back as request or payload, whichever the sender set.
        Object request = command.getRequest();
        if (command.request == null) {
            command.request = request;
        }
        if (command.payload == null) {
            command.payload = request;
        }
        final int sentGeneration = handler == null ? 0 : handler.getGeneration();
        Route route;
        synchronized (this) {
            route = routes.get(id);
        }
        if (route == null) {
            command.setError(-1, "no route for command " + id);
            if (handler != null) {
                handler.reply(id, -1, command, sentGeneration);
            }
            return;
        }
        final int[] replyCode = {id};
        replyCode[0] = route.start(command, new RequestCallback() {
            @Override
            public void onResult(int type, int status, int what, HttpResult result) {
                if (status == 0) {
                    command.setResult(result);
                } else {
                    String text = result == null ? null : result.getMessage();
                    command.setError(status, text != null ? text : "error " + status);
                }
                if (handler != null) {
                    handler.reply(replyCode[0], status, command, sentGeneration);
                }
            }
        });
    }
}
