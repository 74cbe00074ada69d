/*
 * Checks long-voice permission (type 1) and VIP status (type 2) against a PayPermission that
 * UserSession returns at construction. checkPermission returns the answer. handlePermission and
 * onMessage send it to the UiHandler as message what 89, with arg1 0 for allowed and 1 for
 * refused, arg2 the last target type and obj the permission value.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.log.Logger;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.struct.PayPermission;
import com.solrilix.utils.messages.MessageListener;

public class PayPermissionCallback implements MessageListener{

	private UiHandler callback;
	private PayPermission payPermission;
	private int currentType;
	
	public PayPermissionCallback(UiHandler callback){
		this.callback = callback;
		this.payPermission = UserSession.getInstance().refreshPayPermission(false);
	}
	
	@Override
	public void onMessage(Message msg) {
		// Message 70 is turned into a refusal, reported with the target type stored by the latest
		// check.
		if(msg.what == 70){
			sendResult(false,0);
		}
	}
	
	private void sendResult(boolean result,long permission){
		Message msg = Message.obtain();
		msg.what = 89;
		if(result){
			msg.arg1 = 0;
		}
		else{
			msg.arg1 = 1;
		}
		msg.arg2 = currentType;
		msg.obj = permission;		
		callback.sendMessage(msg);
	}
	
	/**
	 * @return true 权限合法，false 需要提示用户不能使用该权限
	 */
	public boolean checkPermission(int targetType, int targetUserId){
		currentType = targetType;
		if(targetType==1){
			return payPermission.canUseLongVoice();
		}
		else if(targetType==2 ){
			if(payPermission.isVip(targetUserId)){	
				Logger.info("pay", "isvip");
				return true;				
			}
			else{
				Logger.info("pay", "isnotvip");
				return false;
			}
		}
		// Any type other than 1 or 2 is refused.
		return false;
	}
	
	/*
	 * 检查权限并发送结果
	 */
	public void handlePermission(int targetType, int targetUserId){
		currentType = targetType;
		if(targetType==1){
			if(payPermission.canUseLongVoice()){
				sendResult(true,payPermission.getLongVoiceValue());
			}
			else{
				sendResult(false,0);
			}
		}
		else if(targetType==2 ){
			if(payPermission.isVip(targetUserId)){	
				Logger.info("pay", "isvip");
				sendResult(true,payPermission.getVipValue());				
			}
			else{
				Logger.info("pay", "isnotvip");
				sendResult(false,0);
			}
		}
	}
}
