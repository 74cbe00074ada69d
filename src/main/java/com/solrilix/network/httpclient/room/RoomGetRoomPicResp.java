package com.solrilix.network.httpclient.room;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

/**
 * The pictures shown while a room is offline, read from "results".
 */
public class RoomGetRoomPicResp extends RankResponse {

    /**
     * One picture: its path, the link it opens and whether that link is an APK download.
     */
    public static class RoomPicInfo {
        public enum Type {
            LINK, APK
        }

        public Type type = Type.LINK;
        public String picPath;
        public String link;

        /**
         * A "type" of 2 marks an APK link; any other value a plain link.
         */
        public void parseJson(JSONObject json) throws JSONException {
            this.type = Integer.parseInt(json.getString("type")) == 2 ? Type.APK : Type.LINK;
            this.picPath = json.optString("picPath", null);
            this.link = json.optString("link", null);
        }
    }

    private final ArrayList<RoomPicInfo> picList = new ArrayList<RoomPicInfo>();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        // Cleared on each parse; a bad element keeps the pictures before it.
        picList.clear();
        try {
            JSONArray array = json.getJSONArray("results");
            for (int i = 0; i < array.length(); i++) {
                RoomPicInfo info = new RoomPicInfo();
                info.parseJson(array.getJSONObject(i));
                picList.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<RoomPicInfo> getPicList() {
        return picList;
    }
}
