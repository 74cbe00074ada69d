package com.solrilix.network.httpclient.room;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An entry of the live list settings: a tab (its type, hot mark, picture, text and jump link), a
 * page, a game switch, or a list of rooms. Entries of room type 3 or 4 may carry a sub-room.
 */
public class RoomInfo {
    /**
     * -1 until an entry has been parsed; see isValid.
     */
    public int type = -1;
    public int roomType;
    public String roomCode;
    public String productId;
    public RoomInfo subRoom;
    public ArrayList<RoomInfo3> rooms;
    public String noticeText;
    public int gameId;
    public int state;
    public int hot;
    public int tabId;
    public String imageUrl;
    public String text;
    public String jumpUrl;
    public String pageUrl;
    public String movieUrl;

    public RoomInfo() {
    }

    /**
     * A copy whose rooms list is a new list of the same rooms; the sub-room is copied too.
     */
    public RoomInfo(final RoomInfo other) {
        this.type = other.type;
        this.roomType = other.roomType;
        this.roomCode = other.roomCode;
        this.productId = other.productId;
        this.subRoom = other.subRoom == null ? null : new RoomInfo(other.subRoom);
        this.rooms = other.rooms == null ? null : new ArrayList<RoomInfo3>(other.rooms);
        this.noticeText = other.noticeText;
        this.gameId = other.gameId;
        this.state = other.state;
        this.hot = other.hot;
        this.tabId = other.tabId;
        this.imageUrl = other.imageUrl;
        this.text = other.text;
        this.jumpUrl = other.jumpUrl;
        this.pageUrl = other.pageUrl;
        this.movieUrl = other.movieUrl;
    }

    /**
     * "type" is read first and must be numeric; every other key is optional. A bad room keeps
     * the rooms before it.
     */
    public void parseJson(JSONObject json) throws JSONException {
        this.type = Integer.parseInt(json.getString("type"));
        this.roomType = json.optInt("roomType", 0);
        this.roomCode = json.optString("roomCode", null);
        this.productId = json.optString("productId", null);
        this.noticeText = json.optString("noticeText", null);
        this.gameId = json.optInt("gameId", 0);
        this.state = json.optInt("state", 0);
        this.hot = json.optInt("hot", 0);
        this.tabId = json.optInt("tabId", 0);
        this.imageUrl = json.optString("imageUrl", null);
        this.text = json.optString("text", null);
        this.jumpUrl = json.optString("jumpUrl", null);
        this.pageUrl = json.optString("pageUrl", null);
        this.movieUrl = json.optString("movieUrl", null);
        JSONObject sub = json.optJSONObject("subRoom");
        if (sub != null) {
            subRoom = new RoomInfo();
            subRoom.parseJson(sub);
        }
        JSONArray array = json.optJSONArray("rooms");
        if (array != null) {
            rooms = new ArrayList<RoomInfo3>();
            for (int i = 0; i < array.length(); i++) {
                RoomInfo3 room = new RoomInfo3();
                room.parse(array.getJSONObject(i));
                rooms.add(room);
            }
        }
    }

    /**
     * True once a type has been parsed.
     */
    public boolean isValid() {
        return type >= 0;
    }

    /**
     * A state of 1 marks a running game.
     */
    public boolean isActive() {
        return state == 1;
    }

    public boolean hasJump() {
        return jumpUrl != null && jumpUrl.trim().length() > 0;
    }
}
