/*
 * Answers pay permission questions against a PayNewPermission that UserSession returns when this
 * object is built. checkPermission returns the answer directly. handlePermission sends it to the
 * UiHandler as a message with what 407, arg1 0 for allowed and 1 for refused, arg2 the target type
 * and obj a long value. Both methods store the target type in currentType first, and sendResult
 * reads it from there.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.struct.PayNewPermission;
import com.solrilix.utils.messages.MessageListener;

public class NewPayPermissionCallback implements MessageListener{
	
	private UiHandler callback;
	private PayNewPermission payPermission;
	private int currentType;
	
	public NewPayPermissionCallback(UiHandler callback){
		this.callback = callback;
		// The object returned here serves every later check made by this instance.
		this.payPermission = UserSession.getInstance().refreshPayNewPermission(false);
	}

	@Override
	public void onMessage(Message msg) {		
		
	}
	
	/**
	 * The value is boxed into a Long for msg.obj; only target types 7 and 9 send a non-zero value
	 * on success.
	 */
	private void sendResult(boolean result,long permission){
		Message msg = Message.obtain();
		msg.what = 407;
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
	public boolean checkPermission(int targetType, int targetId,int reason) {
		// Types 4, 3, 14, 6, 7, 8 and 9 are checked; any other type returns false.
		currentType = targetType;	
		if(targetType==4){				
			return payPermission.canUsePrivateShop(targetId);
		}
		else if(targetType==3){				
			return payPermission.canUseShop(targetId);
		}
		else if(targetType==14){
			// Type 14 passes without asking PayNewPermission when pay checks are disabled or
			// targetId is -1.
			return AppInfoInitUtil.isPayCheckDisabled() || targetId == -1 || payPermission.canUseForUser(targetId);
		}
		
		else if(targetType==6){		
			return payPermission.canUseGiftIndex();
		}
		else if(targetType==7){
			return payPermission.canRechargeGreenDiamond();
		}
		else if(targetType==8){
			return payPermission.canRechargeRedDiamond();
		}
		else if(targetType==9){
			return payPermission.canRechargeGinseng();
		}
		return false;
	}
	
	/*
	 * 检查权限并发送结果
	 */
	public void handlePermission(int targetType, int targetId,int reason) {
		// For a type not listed here no message is sent at all, whereas checkPermission returns
		// false for it.
		currentType = targetType;	
		if(targetType==4){				
			if(payPermission.canUsePrivateShop(targetId)){
				sendResult(true,0);
			}
			else{
				sendResult(false,0);
			}
		}
		else if(targetType==3){				
			if(payPermission.canUseShop(targetId)){
				sendResult(true,0);
			}
			else{
				sendResult(false,0);
			}
		}
		else if(targetType==14){
			if(AppInfoInitUtil.isPayCheckDisabled() || targetId ==-1){
				sendResult(true,0);
			}
			else{				
				if(payPermission.canUseForUser(targetId)){
					sendResult(true,0);
				}
				else{
					sendResult(false,0);
				}
			}
		}	
		else if(targetType==6){		
			if(payPermission.canUseGiftIndex()){
				sendResult(true,0);
			}
			else{
				sendResult(false,0);
			}
		}
		else if(targetType==7){
			if(payPermission.canRechargeGreenDiamond()){
				sendResult(true,payPermission.getGreenDiamondValue());
			}
			else{
				sendResult(false,0);
			}
		}	
		else if(targetType==8){
			if(payPermission.canRechargeRedDiamond()){
				sendResult(true,0);
			}
			else{
				sendResult(false,0);
			}
		}	
		else if(targetType==9){
			if(payPermission.canRechargeGinseng()){
				sendResult(true,payPermission.getGinsengValue());
			}
			else{
				sendResult(false,0);
			}
		}	
	}


}
