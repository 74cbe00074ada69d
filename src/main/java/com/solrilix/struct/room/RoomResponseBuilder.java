/*
 * Assembles RoomResponse objects for outgoing join and notice replies. Each method builds the
 * matching RoomMessage payload, fills the header fields with fixed or passed values, and stamps
 * the token with the current time from one shared formatter.
 */
package com.solrilix.struct.room;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RoomResponseBuilder {
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat(
	        "yyyy-MM-dd HH:mm:ss");
	
	/**
	 * 进入房间回包
	 */
	public static RoomResponse createJoinResponse(int sequence, int top, int page, String anchorName, String anchorAvatar, String name, String alias){
		// Mode 4 and level 0 are fixed, and the alias decides the rest. With an alias, code is 0
		// and pageSize 6; without one, code is top and pageSize 3. Example: top 7 with a null
		// alias gives code 7 and pageSize 3.
		RoomResponse ret = new RoomResponse();
		RoomNameMessage payload = new RoomNameMessage();
		payload.setName(name);
		payload.setAlias(alias);
		
		ret.setMode(4);
		ret.setAnchorAvatar(anchorAvatar);
		ret.setPayload(payload);
		ret.setLevel(0);
		
		if (alias != null){
			ret.setCode(0);
			ret.setPageSize(6);
		}else{
			ret.setCode(top);
			ret.setPageSize(3);
		}
		
		ret.setPage(page);
		ret.setAnchorName(anchorName);
		ret.setSequence(sequence);
        ret.setToken(timeFormat.format(new Date()));
		
		return ret;
	}
	
	/**
	 * 公告回包
	 */
	public static RoomResponse createNoticeResponse(int sequence, int top, int page, String anchorName, String anchorAvatar, boolean isBottom, String title, int level, int score){
		RoomResponse ret = new RoomResponse();
		RoomNoticeMessage payload = new RoomNoticeMessage();
		payload.setLevel(level);
		payload.setScore(score);
		payload.setTitle(title);
		
		// Mode 2, level 1 and pageSize 1 are fixed. In RoomMessage.create, type 1 maps to
		// RoomNoticeMessage, the payload built here.
		ret.setMode(2);
		ret.setAnchorAvatar(anchorAvatar);
		ret.setCode(top);
		ret.setPayload(payload);
		ret.setLevel(1);
		ret.setPageSize(1);
		ret.setPage(page);
		ret.setAnchorName(anchorName);
		ret.setSequence(sequence);
        ret.setToken(timeFormat.format(new Date()));
		
		return ret;
	}
}
