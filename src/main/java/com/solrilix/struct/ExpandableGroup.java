package com.solrilix.struct;

import com.solrilix.network.data.ColumnData;

/**
 * A column of the VIP room list as an expandable group: the column, how many rooms it shows and
 * whether it is expanded (1) or not (0).
 */
public class ExpandableGroup {
    private ColumnData columnData;
    private int displayCount;
    private int expandState;

    public ColumnData getColumnData() {
        return columnData;
    }

    public void setColumnData(ColumnData columnData) {
        this.columnData = columnData;
    }

    public String getTitle() {
        return columnData == null ? null : columnData.getName();
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public int getExpandState() {
        return expandState;
    }
}
