package com.solrilix.struct;

/**
 * A gift picked in the gift panel, as RoomActivity sends it. type tells where it comes from:
 * 1 the gift list paid with points, 4 the gift list paid with gold, 2 a gift of the bag, 3 a
 * packed bag item still to be opened (code names what to open). id is the gift's id (props from
 * 9000 up; 9101 the fly screen), propId the prop sent along with it, flyType the fly-screen kind.
 */
public class GiftInfo {
    public int id;
    public int type;
    public String name;
    public int price;
    public int count;
    public int level;
    public String code;
    public String tag;
    public String extra;
    public int amount;
    public int flyType;
    public int propId;
}
