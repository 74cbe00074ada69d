package com.solrilix.network.data;

import org.json.JSONObject;

/**
 * A column of the room lists: id, name and how many items it holds. Stored as text in the form
 * "[id,itemCount,name]" (toString / parse), read from the server as
 * {"columnId":…, "name":…, "itemCount":…}.
 */
public class ColumnData {
    private int columnId;
    private String name;
    private int itemCount;

    public ColumnData(int columnId, String name, int itemCount) {
        this.columnId = columnId;
        this.name = name;
        this.itemCount = itemCount;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getName() {
        return name;
    }

    public int getItemCount() {
        return itemCount;
    }

    public static ColumnData fromJson(JSONObject json) {
        return new ColumnData(json.optInt("columnId"), json.optString("name", ""), json.optInt("itemCount"));
    }

    /**
     * Reads "[id,itemCount,name]"; the name may hold commas. Anything else gives null.
     */
    public static ColumnData parse(String text) {
        if (text == null || !text.startsWith("[") || !text.endsWith("]")) {
            return null;
        }
        String[] parts = text.substring(1, text.length() - 1).split(",", 3);
        if (parts.length != 3) {
            return null;
        }
        try {
            return new ColumnData(Integer.parseInt(parts[0].trim()), parts[2], Integer.parseInt(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "[" + columnId + "," + itemCount + "," + name + "]";
    }
}
