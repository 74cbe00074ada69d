/*
 * Base Handler for UI screens that holds its activity only weakly. It drops any message once the
 * activity is collected or finishing, and shows toasts for a few shared message codes. It then
 * hands every message that got past that check to the subclass's two-argument dispatchMessage.
 * That method is an overload, separate from Handler.dispatchMessage(Message).
 */
package com.solrilix.messager;

import android.os.Handler;
import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.StringResourceIds;
import com.solrilix.log.Logger;
import com.solrilix.manager.RoomManager;
import com.solrilix.network.httpclient.api.NetErrorParser;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.messages.CommandMessage;

import java.lang.ref.WeakReference;

/** 所有在UI中使用的Handler应该继承这个类，在子类的dispatchMessage()，处理每个WhatMsg的消息。
 * dispatchMessage中，直接使用activityRef.get()得到弱引用，不需要进行各种null判断 */
public abstract class UiHandler extends Handler {
	
	/**
	 * A weak reference lets the activity be garbage collected even while messages for it are still
	 * queued.
	 */
	WeakReference<MpchatActivity> activityRef;
	

	/**
	 * The no-argument Handler constructor binds to the calling thread's Looper, so it must run on
	 * a thread that has one.
	 */
	public UiHandler(MpchatActivity activity) {
		super();

		activityRef = new WeakReference<MpchatActivity>(activity);
		
		Logger.log("HandlerUi", "create,activity:" + activity);
	}

	
	/**
	 * Receives only an activity that is non-null and not finishing. It is called for every code,
	 * including those the shared switch already handled.
	 */
	public abstract  void dispatchMessage(MpchatActivity activity, Message msg);

	/**
	 * Returns false if the reference is null, the activity has been collected, or the activity is
	 * finishing. handleMessage does not call this method and repeats the checks itself.
	 */
	public boolean checkActivityValid() {

		boolean ret = true;
		if (null == activityRef) {
			Logger.log("HandlerUi", "checkActivityValid, ref == null");
			ret = false;
		} else {

			MpchatActivity activity = activityRef.get();
			if (null == activity) {
				Logger.log("HandlerUi", "checkActivityValid, activity == null");
				ret = false;
			} else {
				if (activity.isFinishing()) {
					Logger.log("HandlerUi",
							"checkActivityValid, activity.isFinishing");
					ret = false;
				}
			}
		}
		return ret;

	}


	@Override
	public void handleMessage(Message msg) {

		Logger.log("HandlerUi", "handleMessage msg.what=" + msg.what);
		// activityRef is assigned in the constructor, so only the referent can be null here.
		MpchatActivity activity = activityRef.get();
		if ((activity == null) || activity.isFinishing()) {
			if (activity == null) {
				Logger.log("HandlerUi", "handleMessage, activity == null");
			} else {
				Logger.log("HandlerUi", "handleMessage, activity.isFinishing");
			}
			return;
		}

		
			
			switch (msg.what) {
				// The no-network toast appears only while RoomManager reports online.
				case -101:
	
					if(RoomManager.getInstance().isOnline()){
						
						DialogHelper.showToastResOnce(activity , StringResourceIds.err_no_net);
					}
					
					break;
	
				case 32:
	
					String s = activity.getString(StringResourceIds.media_decode_not_support);
					DialogHelper.showToastOnce(activity , s);
					break;
	
				case 27:

						if (2 != msg.arg1) {
							// 返回状态不是启用的主播
							DialogHelper.showToastResOnce(activity , StringResourceIds.room_host_no);
	
						}
					break;
	
				// msg.obj must be a CommandMessage. On failure (arg1 != 0) it must be non-null,
				// because its errorMessage is shown.
				case 62: {

					CommandMessage d = (CommandMessage) (msg.obj);
					if (msg.arg1 == 0) {

						DialogHelper.showToastResOnce(activity , StringResourceIds.add_fav_room_succ);

					} else {

						DialogHelper.showToastOnce(activity , d.errorMessage);
					}
					
					break;
				}
	
				case 63: {

					CommandMessage d = (CommandMessage) (msg.obj);
					if (msg.arg1 == 0) {

						DialogHelper.showToastResOnce(activity , StringResourceIds.del_fav_room_succ);
					} else {

						DialogHelper.showToastOnce(activity , d.errorMessage);
					}
					
					break;
				}
	
				// The cast to NetErrorParser runs before the arg1 check. When arg1 == 0, the
				// errorCode is mapped to a message; otherwise the generic net_err text is shown.
				case 88: {
					CommandMessage d = (CommandMessage) (msg.obj);
					NetErrorParser reqParser = (NetErrorParser) d.data;
	
					if (msg.arg1 == 0) {
						String err = NetErrorParser.getErrorMessage(activity, reqParser.errorCode);
						DialogHelper.showToastOnce(activity , err);
					} else {
						DialogHelper.showToastResOnce(activity , StringResourceIds.net_err);
					}
					break;
				}
	
				default:
					// Handler.handleMessage does nothing by default.
					super.handleMessage(msg);
					break;
	
			}
			// Runs after the switch for every code, so subclasses also see -101, 32, 27, 62, 63
			// and 88.
			dispatchMessage(activity, msg);
		}

	

}
