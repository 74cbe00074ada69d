package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.Map;

/**
 * A user in a room as the room server lists it (12549, 12550, 4369). Record fields: user id (1),
 * nickname (2), level (3), VIP level (4), rich level (5), flags (6, see FLAG_*), avatar (7), rank
 * (8), number type (9), Q-card (10), car name (11) and picture (12). Virtual members, which the
 * room shows but the server does not know, have negative ids.
 */
public class PCRoomUserInfo {
    public static final int FLAG_INVISIBLE = 1;
    public static final int FLAG_HIDDEN = 2;
    public static final int FLAG_CORBET = 4;
    public static final int FLAG_HIGHLIGHTED = 8;
    public static final int FLAG_ANONYMOUS = 16;
    public static final int FLAG_QCARD = 32;

    private int userId;
    private String nickName;
    private int level;
    private int vipLevel;
    private int richLevel;
    private int flags;
    private int rank;
    private int numberType;
    private String qCard;
    private CarInfo car;
    private String imageUrl;
    private int familyId;
    private int familyRole;
    private int familyLevel;
    private String familyTitle;
    private String familyBadge;
    private String familyName;
    private String familyIcon;

    public PCRoomUserInfo(Map<Integer, ArrayList<byte[]>> record) {
        this.userId = RoomTlv.getInt(record, 1, 0);
        this.nickName = RoomTlv.getString(record, 2);
        this.level = RoomTlv.getInt(record, 3, 0);
        this.vipLevel = RoomTlv.getInt(record, 4, 0);
        this.richLevel = RoomTlv.getInt(record, 5, 0);
        this.flags = RoomTlv.getInt(record, 6, 0);
        this.imageUrl = RoomTlv.getString(record, 7);
        this.rank = RoomTlv.getInt(record, 8, 0);
        this.numberType = RoomTlv.getInt(record, 9, 0);
        this.qCard = RoomTlv.getString(record, 10);
        String carName = RoomTlv.getString(record, 11);
        this.car = carName == null ? null : new CarInfo(carName, RoomTlv.getString(record, 12));
    }

    public PCRoomUserInfo(int userId, String nickName, int level) {
        this.userId = userId;
        this.nickName = nickName;
        this.level = level;
    }

    public PCRoomUserInfo(String nickName) {
        this.nickName = nickName;
    }

    public PCRoomUserInfo(PCRoomUserInfo other) {
        copyFrom(other);
    }

    public void copyFrom(PCRoomUserInfo other) {
        this.userId = other.userId;
        this.nickName = other.nickName;
        this.level = other.level;
        this.vipLevel = other.vipLevel;
        this.richLevel = other.richLevel;
        this.flags = other.flags;
        this.rank = other.rank;
        this.numberType = other.numberType;
        this.qCard = other.qCard;
        this.car = other.car;
        this.imageUrl = other.imageUrl;
        this.familyId = other.familyId;
        this.familyRole = other.familyRole;
        this.familyLevel = other.familyLevel;
        this.familyTitle = other.familyTitle;
        this.familyBadge = other.familyBadge;
        this.familyName = other.familyName;
        this.familyIcon = other.familyIcon;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNick() {
        return nickName;
    }

    public int getLevel() {
        return level;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public boolean isInvisible() {
        return (flags & FLAG_INVISIBLE) != 0;
    }

    public boolean isHidden() {
        return (flags & FLAG_HIDDEN) != 0;
    }

    public boolean isCorbet() {
        return (flags & FLAG_CORBET) != 0;
    }

    public boolean isHighlighted() {
        return (flags & FLAG_HIGHLIGHTED) != 0;
    }

    public boolean isAnonymous() {
        return (flags & FLAG_ANONYMOUS) != 0;
    }

    public boolean hasQCard() {
        return (flags & FLAG_QCARD) != 0;
    }

    public String getQCard() {
        return qCard;
    }

    public CarInfo getCar() {
        return car;
    }

    public int getRank() {
        return rank;
    }

    public int getNumberType() {
        return numberType;
    }

    public boolean isVirtual() {
        return userId < 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFamilyBadge() {
        return familyBadge;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyRole(int familyRole) {
        this.familyRole = familyRole;
    }

    public void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public void setFamilyTitle(String familyTitle) {
        this.familyTitle = familyTitle;
    }

    public void setFamilyBadge(String familyBadge) {
        this.familyBadge = familyBadge;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFamilyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
    }

    /** Two entries stand for the same user when their ids match. */
    @Override
    public boolean equals(Object o) {
        return o instanceof PCRoomUserInfo && ((PCRoomUserInfo) o).userId == this.userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }
}
