/*
 * Base for the room payload types. create picks a subclass from a numeric type, and each subclass
 * pairs decode, which fills its fields from a PacketBody payload, with encode, which writes them
 * back.
 */
package com.solrilix.struct.room;

public abstract class RoomMessage {
	
	/**
	 * 根据数据类型生成接收对象
	 */
	public static RoomMessage create(int type, boolean isResponse){
		// Stays null for any type without a case, such as 4, 5 or 11, so callers must check the
		// result; RoomResponseParser does so before decoding.
		RoomMessage ret = null;
		
		switch(type){
		case 1:
			ret = new RoomNoticeMessage();
			break;
		case 2:
			ret = new RoomEnterMessage();
			break;
		case 3:
			// Type 3 alone depends on isResponse: true gives RoomNameMessage and false gives
			// RoomDetailMessage.
			if (isResponse){
				ret = new RoomNameMessage();
			}else{
				ret = new RoomDetailMessage();
			}
			break;
        case 6:
            ret = new FlyWordInfo();
            break;
		case 7:
			ret = new RoomStatsMessage();
			break;
		case 8:
			ret = new RoomOrderMessage();
			break;
        case 9:
            ret = new RoomRuleInfo();
            break;
		case 10:
			ret = new SysNotifyInfo();
            break;
		case 12:
			ret = new RoomNotifyMessage();
		default:
			break;
		}
		
		return ret;
	}
	
	/**
	 * 解析消息
	 */
	public abstract void decode(byte[] payload);
	
	/**
	 * 编码消息
	 */
	public abstract byte[] encode();
}
