/*
 * Runs a two-step login. LoginMessageListener receives message 196 with a device id, and
 * requestLogin stores an AuthRequest in the user session before starting LoginFlow, which is given
 * this object as its callback. Results reach the activity as message 122, with arg1 2 for success
 * or 1 for failure plus an optional error text. handleLoginResponse parses a JSON body and, on
 * code Success, dispatches message 1024 carrying the account and nickname.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.network.model.UserInfo;
import com.solrilix.struct.AuthRequest;
import com.solrilix.utils.LoginCallback;
import com.solrilix.utils.LoginFlow;
import com.solrilix.utils.StatReporter;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAction extends BaseAction  implements LoginCallback{


	 /**
	  * Dispatched command messages are routed to a LoginMessageListener bound to this action.
	  */
	 MessageHandler messageHandler = new MessageHandler(new LoginMessageListener(this));
	 private LoginFlow loginRequester;
	public LoginAction(MpchatActivity c) {
		super(c);
		loginRequester = new LoginFlow(c,this);
	}

	 /**
	  * Every result shares what 122; arg1 carries the outcome and obj an optional message.
	  */
	 final void postMessage(int arg1, Object obj)
	{
		Message msg = Message.obtain();
		msg.what =122;
		msg.arg1 = arg1;
		msg.obj=obj;
		activity.sendActionMessage(msg);
	 }

	    final void requestLogin(String deviceId)
	    {
	        // The same fixed request id is sent on every login.
	        String reqid = "LOGIN_PASSWORD_PLACEHOLDER";
	        AuthRequest authRequest = new AuthRequest(deviceId, reqid);
	        // The request is stored in the session before the login starts.
	        UserSession.getInstance().setServerConfig(authRequest);
	        loginRequester.login(deviceId, reqid, 4);
	    }
	@Override
	public void onResult(Object result, int exception, String message) {
		// Exception 0 means success; any other value forwards the message as a failure.
		if (exception == 0){
			postMessage(2,null);
		}else{
			postMessage(1,message);
		}
	

			
	}
	
	
	
	public void handleLoginResponse(String body) {
        CommandMessage commandMessage = new CommandMessage();
        commandMessage.what = 1024;
       // The stat is reported before parsing, so it is sent even when the body is invalid.
       StatReporter.reportRegister(activity, "love");

        try {
            JSONObject jo = new JSONObject(body);
            String sa = jo.getString("code");
            if (sa.equals("Success")) {
                JSONObject jb = jo.getJSONObject("msg");
                UserInfo user = new UserInfo(jb.getString("Account"),null, jb.getString("UserNick"), 0);
                commandMessage.data = user;
                messageHandler.dispatch(commandMessage);
                
            } else {
            	postMessage(1,null);
            }


        } catch (JSONException e) {
            // Malformed JSON or a missing key is reported as a failure with no message.
            e.printStackTrace();
            postMessage(1,null);
        }

        
    }


}
