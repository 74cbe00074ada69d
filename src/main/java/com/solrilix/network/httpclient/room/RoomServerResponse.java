package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to command 1009: the chat server of a room and the token to log in with.
 */
public class RoomServerResponse extends SimpleResponse {

    public static class Server {
        public String host;
        public int port;
    }

    private Server server;
    private String token;

    /**
     * A missing key sets the status to -1 and leaves no server.
     */
    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        try {
            Server s = new Server();
            s.host = json.getString("host");
            s.port = Integer.parseInt(json.getString("port"));
            this.token = json.getString("token");
            this.server = s;
        } catch (JSONException e) {
            e.printStackTrace();
            setStatus(-1);
        }
    }

    public Server getServer() {
        return server;
    }

    public String getToken() {
        return token;
    }
}
