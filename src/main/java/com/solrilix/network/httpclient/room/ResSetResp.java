package com.solrilix.network.httpclient.room;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

/**
 * The resource settings: the live list entries ("rooms"), the game entries ("roomList") and the
 * pop-up ads ("popAdConfigs"). The lists are static, so the screens read the last answer.
 */
public class ResSetResp extends RankResponse {

    /**
     * A pop-up ad; k holds its extra data.
     */
    public static class PopAdConfig {
        public String k;

        /**
         * Reads a config stored as JSON text; text that is no JSON object leaves k unset.
         */
        public void parse(final String text) {
            try {
                this.k = new JSONObject(text).optString("k", null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static ArrayList<RoomInfo> rooms;
    public static ArrayList<RoomInfo> roomList;
    public static ArrayList<PopAdConfig> popAdConfigs;

    /**
     * Each list is replaced only when its key is present; a bad entry ends that list there.
     */
    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        if (json.has("rooms")) {
            rooms = parseRooms(json.optJSONArray("rooms"));
        }
        if (json.has("roomList")) {
            roomList = parseRooms(json.optJSONArray("roomList"));
        }
        JSONArray ads = json.optJSONArray("popAdConfigs");
        if (ads != null) {
            ArrayList<PopAdConfig> list = new ArrayList<PopAdConfig>();
            for (int i = 0; i < ads.length(); i++) {
                PopAdConfig config = new PopAdConfig();
                config.parse(ads.optString(i));
                list.add(config);
            }
            popAdConfigs = list;
        }
    }

    private static ArrayList<RoomInfo> parseRooms(final JSONArray array) {
        ArrayList<RoomInfo> list = new ArrayList<RoomInfo>();
        if (array != null) {
            try {
                for (int i = 0; i < array.length(); i++) {
                    RoomInfo info = new RoomInfo();
                    info.parseJson(array.getJSONObject(i));
                    list.add(info);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
