package com.solrilix.struct;

import android.content.Context;

/**
 * An entry of the score exchange list: what it is (item id, -1 for kicking eggs), the points it
 * costs, its type (1 an item, 2 a room), its name, picture and status. Rooms come from the room
 * groups of command 87 and cost no points.
 */
public class RoomSummary {
    private final int itemId;
    private final int points;
    private final int type;
    private final String name;
    private final String picUrl;
    private final int status;

    public RoomSummary(int itemId, int points, int type, String name, int status) {
        this.itemId = itemId;
        this.points = points;
        this.type = type;
        this.name = name;
        this.picUrl = null;
        this.status = status;
    }

    public RoomSummary(int itemId, String name, int type, String picUrl, int status) {
        this.itemId = itemId;
        this.points = 0;
        this.type = type;
        this.name = name;
        this.picUrl = picUrl;
        this.status = status;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    /** Only entries with a positive status are offered. */
    public boolean isAvailableFor(Context context) {
        return status > 0;
    }
}
