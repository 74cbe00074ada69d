/*
 * Mutable room entry that serves both the RoomItem and RoomInfo views. The item methods read the
 * same fields as the plain getters: item kind is kind, item weight is weight and item image URL is
 * imageUrl, while the item type is fixed at 1. Values arrive through individual setters. text
 * starts as the result of a StringDecryptor call with fixed arguments, and setText falls back to
 * that result on null. The login-style accessors reuse other fields: getRoomId reads kind,
 * getSessionId reads token and getJoinKey reads remark2.
 */
package com.solrilix.struct.room;

import com.protect.str.StringDecryptor;

public class RoomInfo2 implements RoomItem, RoomInfo {
/**
 * Read by getKind, getItemKind and getRoomId, so setKind changes all three.
 */
private int kind;
private int flags;
/**
 * Shared by getWeight and getItemWeight.
 */
private int weight;
private String icon;
private String imageUrl;
private String title;
private String subtitle;
private String desc;
private int position;
private String link;
String remark;
private int tag;
private int rank;
private int extra;
private int state;
private int total;
private String text;
/**
 * Null until setToken is called; after that it is never null, because setToken builds it by string
 * concatenation.
 */
private String token;
private int maxCount;
private int width;
private int height;
private String host;
private int port;
private int userId;
private String nickName;
/**
 * The only storage behind getJoinKey; only setRemark2 writes it.
 */
private String remark2;
private int familyId;
private int familyRole;
private int familyLevel;
private String familyTitle;
private String familyBadge;
private String familyName;
private String familyIcon;

public RoomInfo2() {
    // Computed here so getText has a value before any setter runs; setText repeats the same call
    // with the same arguments.
    this.text = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
    this.token = null;
    this.maxCount = 0;
	}
	
    @Override
	public byte getItemType() {
		// Every instance reports type 1, whatever its kind.
		return (byte) 1;
	}

    @Override
    public int getItemKind() {
        return this.getKind();
    }

    public int getKind() {
		return this.kind;
	}

    public void setKind(int kind2) {
		this.kind = kind2;
	}

    @Override
    public int getItemWeight() {
        return this.weight;
	}

    public int getWeight() {
        return this.weight;
	}

    public void setWeight(int w) {
	    this.weight = w;
    }

    @Override
    public int getFlags() {
        return this.flags;
	}

    public void setFlags(int flags2) {
	    this.flags = flags2;
    }

    @Override
    public String getText() {
        return this.text;
	}

    public void setText(String text2) {
	    // A null argument is replaced by the same decrypt result the constructor stores, rather
	    // than clearing the field.
	    if (text2==null) {
            text2 = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
	    }
        this.text = text2;
    }

    @Override
    public int getExtra() {
        return this.extra;
	}

	public void setExtra(int extra) {
		this.extra = extra;
	}

    @Override
    public String getLink() {
        return this.link;
	}

    public void setLink(String link2) {
	    this.link = link2;
    }
	
	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

    @Override
    public String getIcon() {
        return this.icon;
    }

	public void setIcon(String icon) {
		this.icon = icon;
	}

    @Override
    public String getItemImageUrl() {
        return this.imageUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl2) {
	    this.imageUrl = imageUrl2;
    }

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title2) {
		this.title = title2;
	}

    @Override
    public String getRemark() {
        return this.remark;
	}

    public void setRemark(String remark) {
	    this.remark = remark;
    }

    @Override
    public String getDesc() {
        return this.desc;
	}

    public void setDesc(String desc) {
	    this.desc = desc;
    }

    @Override
    public int getPosition() {
        return this.position;
	}

    public void setPosition(int position2) {
	    this.position = position2;
    }

    @Override
    public int getTotal() {
        return this.total;
	}

    @Override
    public String getToken() {
        return this.token;
	}

	public void setToken(String token2) {
        // Concatenating with an empty string turns a null argument into the four-character text
        // null rather than a null field; any other string is stored as given.
        this.token = "" + token2;
	}

    @Override
    public int getState() {
        return this.state;
    }

	public void setState(int state) {
		this.state = state;
	}

    @Override
    public int getMaxCount() {
        return this.maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int r) {
		this.rank = r;
	}

	public void setSubtitle(String subtitle2) {
		this.subtitle = subtitle2;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/** The room this entry logs in to is its kind. */
	public int getRoomId() {
		// Reads the same field as getKind, so it follows setKind.
		return this.kind;
	}

	/** The session token of the login. */
	public String getSessionId() {
		// Returns the field setToken writes, so it follows the same null-to-text rule.
		return this.token;
	}

	/** The chat key kept in remark2. */
	public String getJoinKey() {
		return this.remark2;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getFamilyId() {
		return familyId;
	}

	public int getFamilyRole() {
		return familyRole;
	}

	public int getFamilyLevel() {
		return familyLevel;
	}

	public String getFamilyTitle() {
		return familyTitle;
	}

	public String getFamilyBadge() {
		return familyBadge;
	}

	public String getFamilyName() {
		return familyName;
	}

	public String getFamilyIcon() {
		return familyIcon;
	}
}
