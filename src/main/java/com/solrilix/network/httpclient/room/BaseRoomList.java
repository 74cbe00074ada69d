package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.data.ColumnData;
import com.solrilix.network.httpclient.HttpResult;

/**
 * A room list answer {"errorCode":…, "columns":[…], "results":[rooms]}: the rooms (each marked by
 * applyType with the list's type) and the columns they are grouped in. parseResult records the
 * code and type and parses the body only for code 0.
 */
public class BaseRoomList extends HttpResult {
    protected final ArrayList<BaseRoom> rooms = new ArrayList<BaseRoom>();
    protected ArrayList<ColumnData> columns;
    private int resultType;

    @Override
    public HttpResult parseResponse(String content, int statusCode, int delayTime) {
        setProgress(delayTime);
        return parseResult(content, statusCode, resultType);
    }

    public HttpResult parseResult(String content, int code, int type) {
        setResultCode(code);
        setResultType(type);
        if (code == 0) {
            parseBody(content);
        }
        return this;
    }

    /**
     * Replaces rooms and columns; a bad room ends the list there. A body that is no JSON object
     * sets the status to -1.
     */
    public void parseBody(String content) {
        rooms.clear();
        try {
            JSONObject json = new JSONObject(content);
            if (json.has("errorCode")) {
                setCode(json.optString("errorCode"));
                setMessage(json.optString("errorMessage", null));
            }
            JSONArray cols = json.optJSONArray("columns");
            if (cols != null) {
                columns = new ArrayList<ColumnData>();
                for (int i = 0; i < cols.length(); i++) {
                    columns.add(ColumnData.fromJson(cols.getJSONObject(i)));
                }
            }
            JSONArray list = json.optJSONArray("results");
            for (int i = 0; list != null && i < list.length(); i++) {
                BaseRoom room = parseRoom(list.getJSONObject(i));
                applyType(room);
                rooms.add(room);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setStatus(-1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    protected BaseRoom parseRoom(JSONObject json) throws JSONException {
        BaseRoom room = new BaseRoom();
        room.parse(json);
        return room;
    }

    void applyType(BaseRoom room) {
    }

    public void setResultCode(int code) {
        setCode(code);
    }

    public void setResultType(int type) {
        this.resultType = type;
    }

    public int getResultType() {
        return resultType;
    }

    public List<? extends BaseRoom> getRooms() {
        return rooms;
    }

    public BaseRoom getRoomAt(int index) {
        return index < rooms.size() ? rooms.get(index) : null;
    }

    public int getCount() {
        return rooms.size();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Room List: count = " + getCount() + "\n");
        for (int i = 0; i < getCount(); i++) {
            sb.append('\t').append(getRoomAt(i)).append('\n');
        }
        return sb.toString();
    }
}
