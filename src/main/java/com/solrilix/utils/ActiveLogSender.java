/*
 * Reports activation events (app startup, first-start button click and push) to the server and
 * records each success in AppPrefs so that reported events are skipped later. The static entry
 * points sendActiveLog and sendPushLog check AppPrefs to decide whether a report is still needed,
 * then call sendRequest on the shared instance. sendRequest builds an ActiveLogRequest from the
 * device id, channel code and ad type and passes it to RequestDispatcher. The reply arrives in
 * handleMessage through the MessageHandler created in the constructor, which stores the success
 * marker that matches the echoed click id.
 */
package com.solrilix.utils;

import android.content.Context;
import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.base.utils.TimeUtils;
import com.solrilix.data.AppInfo;
import com.solrilix.log.Logger;
import com.solrilix.network.httpclient.login.ActiveLogReq;
import com.solrilix.network.httpclient.login.ActiveLogRequest;
import com.solrilix.network.httpclient.login.ActiveLogResponse;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.utils.messages.RequestDispatcher;
import com.solrilix.v.HApplication;

public class ActiveLogSender implements MessageListener {

	public static String TAG = "ActiveLogUtil";
	/**
	 * Created on the first getInstance call; the static entry points read its appContext to reach
	 * AppPrefs.
	 */
	private static ActiveLogSender instance;

	private String deviceId = null;
	private int adChannel = -1;
	/**
	 * Wraps this object so that dispatcher replies to sendRequest are delivered to handleMessage.
	 */
	private MessageHandler notifyListener = null;
	private Context appContext;
	
	public static boolean isRunning = false; 
	public static int NO_REQ = -1;
	
	public static int TYPE_STARTUP = 1;
	public static int TYPE_BTN_CLICK = 2;
	public static int TYPE_PUSH = 3;
	

	public ActiveLogSender() {
		notifyListener = new MessageHandler(this);
		// AppInfoInitUtil must already hold a context before the first getInstance call, because
		// the device id is read from it here.
		appContext = AppInfoInitUtil.getContext();
        deviceId = Utils.getDeviceId(appContext);
	}

	public static ActiveLogSender getInstance() {
		// Locking on the class stops two threads from each creating their own instance.
		synchronized (ActiveLogSender.class) {
			if (instance == null) {
				instance = new ActiveLogSender();
			}
			return instance;
		}
	}
	
	
	/**
	 * 发送激活日志，已上报过的不再发送
	 * @param activeId
	 */
	public static void sendActiveLog(int activeId) {
		ActiveLogSender al = ActiveLogSender.getInstance();
		boolean succ = true;
		// Startup reports go out only if none succeeded today, and first-start click reports only
		// while AppPrefs.isFirstActiveLog returns true. Any other id, such as PUSH, keeps succ
		// true and is always sent.
		if(ActiveLogReq.ACTIVEID.FRIST_STARTUP.ordinal() == activeId){
			//判断启动是否已经日志上报成功
			succ = !AppPrefs.isActiveLogSuccToday(al.appContext);
		}else if(ActiveLogReq.ACTIVEID.FRISTSTART_BTNCLICK.ordinal() == activeId){
			//判断第一次启动是否已经进行了日志上报
			succ = AppPrefs.isFirstActiveLog(al.appContext);
		}
		if(succ){
			al.sendRequest(activeId);
		}
	}

	
	/**
	 * 推送日志上报
	 */
	public static void sendPushLog() {
		ActiveLogSender al = ActiveLogSender.getInstance();
		 // A push report is sent only when the stored time of the last successful push report is
		 // not today.
		 if(!TimeUtils.isToday(AppPrefs.getLastPushActiveSucc(al.appContext))){
			 al.sendRequest(ActiveLogReq.ACTIVEID.PUSH.ordinal());
		 }
		
	}
	
	
	 @Override
    public void handleMessage(Message msg) {
        // Only replies with arg1 equal to 0 are processed, and 302 is the only what value acted
        // on.
        if (msg.arg1 == 0) {
            CommandMessage response = (CommandMessage) msg.obj;
            switch (msg.what) {
            case 302:
                ActiveLogResponse rep = (ActiveLogResponse) response.result;
                if (rep.isSuccess()) {
                	// The echoed click id picks which AppPrefs marker to store. Markers are
                	// written only here, so a request whose response never reports success is sent
                	// again on the next call.
                	int recClickId = rep.getClickId();
                	Logger.info(TAG, "onNotify, recClickId:" + recClickId);
                	if(recClickId == ActiveLogReq.ACTIVEID.FRIST_STARTUP.ordinal()){
                		//启动激活上报成功
        				AppPrefs.saveActiveLogSuccTime(appContext);
                	//点击激活上报成功
                	}else if(recClickId == ActiveLogReq.ACTIVEID.FRISTSTART_BTNCLICK.ordinal()){
                		AppPrefs.markFirstActiveLogDone(appContext);
                	}else if(recClickId == ActiveLogReq.ACTIVEID.PUSH.ordinal()){
                		AppPrefs.saveLastPushActiveSucc(appContext, System.currentTimeMillis());
                	}
                	//暂不处理上报失败的情况
                }
                break;
            default:
                break;
            }

        } else {
            CommandMessage response = (CommandMessage) msg.obj;
            switch (msg.what) {
                default:
                    break;
            }
        }
    }
	

	/**
	 * 发送激活日志LOG
	 * 
	 */
	public void sendRequest(int clicktype) {
		Logger.info(TAG, "req:" + clicktype);
		// adChannel is re-read on every call. parseInt throws NumberFormatException if the channel
		// code or ad type is not a decimal integer.
		adChannel = Integer.parseInt(AppInfo.appInfo.channelCode);
		ActiveLogRequest req = new ActiveLogRequest(deviceId, adChannel,
				clicktype);
		int adType = Integer.parseInt(HApplication.queryAdType(appContext));
		req.setAdType(adType);
		CommandMessage msg = new CommandMessage();
        msg.command = 500;
        msg.request = req;
        // The reply to this message goes to notifyListener and from there to handleMessage.
        RequestDispatcher.getInstance(appContext).send(msg, notifyListener);
	}

}
