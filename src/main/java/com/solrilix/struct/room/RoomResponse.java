/*
 * Plain holder for one room response: the header values and a RoomMessage payload, with a setter
 * and getter per field and no checks. RoomResponseParser fills it from packet keys 1 to 14, and
 * RoomResponseBuilder assembles ones for join and notice replies.
 */
package com.solrilix.struct.room;

public class RoomResponse {
	/**
	 * Key 2 in the parser. The builder stores top here, or 0 for a join reply with an alias.
	 */
	private int code;
	private int sequence;
	/**
	 * Key 3 in the parser, which URL-decodes it before storing it, as it does the avatar from key
	 * 4.
	 */
	private String anchorName;
	private String anchorAvatar;
	private int mode;
	private int page;
	/**
	 * Key 7 in the parser, which also passes that same value to RoomMessage.create as the payload
	 * type.
	 */
	private int pageSize;
	/**
	 * Key 8 in the parser; the builder stores the formatted current time here.
	 */
	private String token;
	/**
	 * Set from key 12 only when RoomMessage.create recognised the key-7 type; otherwise it stays
	 * null.
	 */
	private RoomMessage payload;
	private int level;
	private String detail;
	private String message;
	private int retries;
	private int timeout;

	public void setSequence(int sequence){
		this.sequence = sequence;
	}
	
	public void setPayload(RoomMessage payload) {
		this.payload = payload;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setAnchorName(String anchorName) {
		this.anchorName = anchorName;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setAnchorAvatar(String anchorAvatar) {
		this.anchorAvatar = anchorAvatar;
	}

	public String getMessage() {
		return message;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public String getDetail() {
		return detail;
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}

	public int getSequence() {
		return sequence;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int getCode() {
		return code;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getToken() {
		return token;
	}

	public RoomMessage getPayload() {
		return payload;
	}

	public int getLevel() {
		return level;
	}

	public int getMode() {
		return mode;
	}

	public String getAnchorName() {
		return anchorName;
	}

	public String getAnchorAvatar() {
		return anchorAvatar;
	}

	public int getRetries() {
		return retries;
	}

	public int getTimeout() {
		return timeout;
	}
}
