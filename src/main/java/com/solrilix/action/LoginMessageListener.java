/*
 * Handles message 196 for LoginAction; messages with other codes are ignored. An arg1 of 0 means
 * success, so it reads the device id from the response and requests login. Any other arg1 forwards
 * the error text as a failure (arg1 1).
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.network.httpclient.login.LoginResponse;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageListener;

class LoginMessageListener implements MessageListener{

	@Override
	public void onMessage(Message msg) {
		if (msg.what == 196) {

            CommandMessage commandMessage = (CommandMessage) msg.obj;

            if (msg.arg1 == 0) {
                // The cast assumes the command result is a LoginResponse whenever arg1 is 0.
                LoginResponse loginResponse = (LoginResponse) commandMessage.result;
                action.requestLogin(loginResponse.getDeviceId());
            } else {
            	action.postMessage( 1, commandMessage.errorMessage);
                
            }
        }

	}
	
	 LoginAction action;
	
	LoginMessageListener(LoginAction l)
	{
		action=l;
	}

}
