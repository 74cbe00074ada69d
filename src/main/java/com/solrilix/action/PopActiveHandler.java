/*
 * A UiHandler bound to a PopActiveAction and its activity; PopActiveAction sends its pop messages
 * and posts its observer-removal task through it.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;

class PopActiveHandler  extends UiHandler{

	final PopActiveAction owner;
	
	PopActiveHandler(PopActiveAction owner, MpchatActivity activity){
		super(activity);
		this.owner = owner;
	}
	@Override
	public void dispatchMessage(MpchatActivity activity, Message msg) {

	}

}
