package com.solrilix.struct.room;

/**
 * An entry of a room list as the list views read it.
 */
public interface RoomItem {
    byte getItemType();

    int getItemKind();

    int getItemWeight();

    int getFlags();

    String getText();

    int getExtra();

    String getLink();

    String getIcon();

    String getItemImageUrl();

    String getRemark();

    String getDesc();

    int getPosition();

    int getTotal();

    String getToken();

    int getState();

    int getMaxCount();
}
