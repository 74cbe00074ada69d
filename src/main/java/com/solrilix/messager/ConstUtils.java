/*
 * Shared constants for the messaging UI: message codes, delays, intent keys, a mutable global
 * app-state record and helpers that format large point counts. The code groups are not unique
 * across the class: NOTICE_GROUP_TYPE_* and MSG_VIEW_PAGE_FANCE_* both use 0x1001 to 0x1003, so a
 * receiver must know which group a value comes from. getCostString builds on pointToStringNoUtil.
 * It adds a localized unit suffix from HApplication resources only when the value reaches
 * POINTLIMIT.
 */
package com.solrilix.messager;

import com.solrilix.base.log.DebugConfig;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.v.HApplication;

public class ConstUtils {

	/** 公众号消息分组type标识***/
	public static final int NOTICE_GROUP_TYPE_RANK = 0x1001;
	public static final int NOTICE_GROUP_TYPE_MESSAGE =0x1002;
	public static final int NOTICE_GROUP_TYPE_PUBLIC_MESSAGE =0x1003;
	public static final int NOTICE_GROUP_TYPE_PRIVATE_MESSAGE =0x1004;
	
	/** 公众号消息分组contentType标识***/
	public static final int NOTICE_CONTENT_TYPE_SCORE = 0x1010;
	public static final int NOTICE_CONTENT_TYPE_LEBI = 0x1011;
	public static final int NOTICE_CONTENT_TYPE_MSG = 0x1012;
	
	
	//用于游戏指引的消息ID
	public static final int MSG_ROOM_GUIDE_PLAN_ONE = 0;
	public static final int MSG_ROOM_GUIDE_PLAN_TWO = 1;
	public static final int MSG_ROOM_GUIDE_PAY_SUCCESS = 0x1100;
	public static final int MSG_ROOM_GUIDE_PAY_FAILED = 0x1101;
	public static final int MSG_ROOM_GUIDE_PAY_CANCEL = 0X1103;
	public static final int MSG_ROOM_GUIDE_GIFT_SENDED = 0X1104;
	/**
	 * START_DISPLAY takes 0x1102, between PAY_FAILED and PAY_CANCEL, so the values do not follow
	 * declaration order.
	 */
	public static final int MSG_ROOM_GUIDE_START_DISPLAY = 0X1102;
	
	public static final int MSG_ROOM_CHAT_NOTE_START = 0X1020;
	public static final int MSG_ROOM_CHAT_NOTE_CLOSE = 0X1021;

	
	public static final int MSG_ROOM_SCROLL_NOTE_SCROLL_OPERATION_START = 0x1030;
	public static final int MSG_ROOM_SCROLL_NOTE_SCROLL_ONE_END = 0x1031;
	public static final int MSG_ROOM_SCROLL_NOTE_SCROLL_OPERATION_END = 0x1033;
	/**
	 * RANK_END is 0x1032, which sits between ONE_END and OPERATION_END in value.
	 */
	public static final int MSG_ROOM_SCROLL_NOTE_SCROLL_RANK_END = 0x1032;
	public static final int MSG_ROOM_SCROLL_NOTE_SCROLL_ALL_END = 0x1034;
	public static final int MSG_ROOM_SCROLL_NOTE_SCROLL_RANK_START = 0x1035;
	public static final int MSG_ROOM_SCROLL_NOTE_SCROLL_RANK = 0x1036;
	
	
	/**
	 * Each delay is written as seconds times 1000; for example, 2*1000 is 2 seconds and 60*1000 is
	 * 1 minute.
	 */
	public static final int TIME_ROOM_SCROLL_NOTE_START_DELAY = 2*1000;
	public static final int TIME_ROOM_SCROLL_NOTE_ONE_DELAY = 2*1000;
	public static final int TIME_ROOM_SCROLL_NOTE_CLOSE_DELAY = 20*1000;
	public static final int TIME_ROOM_SCROLL_NOTE_DELAY = 15*1000;
	public static final int TIME_ROOM_SCROLL_NOTE_GROUP_GAP_DELAY = 10*1000;
	
	public static final int TIME_ROOM_SCROLL_NOTE_GROUP_RANK_DELAY = 60*1000;
	
	//表明房间的ID
	public static final String MSG_FROM_DESKTOP_ROOMID = "msg_from_desktop_roomid";
	public static final String MSG_FROM_DESKTOP_ROOMID_TAG = "msg_from_desktop_roomid_tag";
	public static final String MSG_FROM_SHOWER_MSG_ROOMID = "msg_from_shower_msg_roomid";
	public static final String MSG_FROM_SHOWER_MSG_TAG = "msg_from_shower_msg_tag";
	public static final String MSG_FROM_UNREAD_MSG_TAG = "msg_from_unread_msg_tag";
	public static final String MSG_FROM_UNREAD_MSG_CONTENT_TAG = "msg_from_unread_msg_content_tag";
	
	//Fence消息类型
	public static final int MSG_VIEW_PAGE_FANCE_SURPASS_OWED = 0x1001;	//大神博弈，超越
	public static final int MSG_VIEW_PAGE_FANCE_SEND_TO_DESK = 0x1002;	//大神博弈，发送到桌面
	public static final int MSG_VIEW_PAGE_FANCE_HOST_INFO = 0x1003;		//大神博弈，主播信息
	public static final int MSG_VIEW_PAGE_FANCE_PAGE_SELECT = 0x1004;	//大神博弈，页面选择
	public static final int MSG_VIEW_PAGE_FANCE_REQUEST_OK = 0x1005;	//大神博弈，申请上麦成功
	public static final int MSG_VIEW_PAGE_FANCE_ADD_FOCUS = 0x1006;		//大神博弈，加关注	
	
	public static final String SPECIAL_URL_ROOM_PAY = "http://roompay2";
	
	/**
	 * Fixed at class load from DebugConfig.DEBUG: 62 in debug builds, 204 otherwise.
	 */
	public static final int KICK_EGG_SCORE_GIFT_ID = DebugConfig.DEBUG?62:204;
	
	public static final int GLOBAL_DATA_APP_STATE_INIT = 1; 		//单例app初始值
	public static final int GLOBAL_DATA_APP_STATE_RESUME = 2;		//单例app,MainFrameAcitivity正在运行
	public static final int GLOBAL_DATA_APP_STATE_IN_ROOM = 3;		//单例app,RoomActivity正在运行
	/**
	 * Not final; it starts at 1, the same value as GLOBAL_DATA_APP_STATE_INIT, and any code may
	 * overwrite it.
	 */
	public   static int GLOBAL_DATA_RECORD_APP_STATE  = 1;		
	public   static boolean GLOBAL_NEED_CLOSE_ROOM = false;		//关闭房间的标志
	/**
	 * POINTLIMIT is the threshold at which values switch to the shortened form, and POINTBASE is
	 * the divisor used for that form.
	 */
	private static final int POINTBASE = 10000;
	private static final int POINTLIMIT = 10000000;
	
	/**
	 * The array order sets the index: 0 maps to room_fance_1, up to 2 for room_fance_3.
	 */
	public static final int[] USERANCEBMPS = {  
		DrawableResources.room_fance_1,DrawableResources.room_fance_2,DrawableResources.room_fance_3 };
	
	
	/**
	 * The suffix check uses the same threshold as the shortening. For example, 12,345,678 becomes
	 * "1234.56" plus the suffix, while 9,999,999 stays "9999999" with no suffix.
	 */
	public static String getCostString(int n) {

		String cost =pointToStringNoUtil(n);
		if(POINTLIMIT<=n){

			cost += HApplication.getInstance().getResources().getString(StringResourceIds.taiku_wan);
		}
		return cost;
	}
	public  static String pointToStringNoUtil(int n){
		
		// Values below POINTLIMIT, including negatives, return as plain decimals.
		String cost = n+"";

		if(POINTLIMIT<=n){
			int m = n%POINTBASE;
			cost = n/POINTBASE +"";
			// An exact multiple gets no decimals, so 20,000,000 gives "2000". The decimals are
			// truncated, not rounded: 12,345,678 has m = 5678, giving ".56". A remainder under 100
			// still adds ".00", so 10,000,005 gives "1000.00".
			if(m!=0){
				// 余数补足四位后取前两位作为小数
				String mStr = String.format("%04d", m).substring(0,2);
				cost+="."+mStr;
			}
		}

		return cost; 
	}
	
}
