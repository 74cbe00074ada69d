package com.solrilix.struct.room;

/**
 * The car a user drives into the room with: its name and picture.
 */
public class CarInfo {
    public String name;
    public String image;

    public CarInfo(String name, String image) {
        this.name = name;
        this.image = image;
    }
}
