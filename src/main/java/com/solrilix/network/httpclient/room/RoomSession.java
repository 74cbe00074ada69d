package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The media server of a room: host, port and the key of the stream to watch.
 */
public class RoomSession extends SimpleResponse {
    private String host;
    private int port;
    private String streamKey;

    /**
     * A missing key sets the status to -1 and keeps the fields read before it.
     */
    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        try {
            this.host = json.getString("host");
            this.port = Integer.parseInt(json.getString("port"));
            this.streamKey = json.getString("streamKey");
        } catch (JSONException e) {
            e.printStackTrace();
            setStatus(-1);
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getStreamKey() {
        return streamKey;
    }
}
