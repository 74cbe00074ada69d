/*
 * Wraps a login object created by reflection. Its class name is the app key from Utils followed by
 * a decrypted suffix. The first helper constructed creates the instance, passing its activity as
 * the only argument, and keeps it in a static field that all helpers share. login, cancelLogin,
 * isLoggingIn and handleActivityResult each invoke a method by name on that instance; while it is
 * null they do nothing or return false.
 */
package com.solrilix.action;

import android.content.Intent;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.log.Logger;
import com.solrilix.utils.ReflectUtil;
import com.solrilix.utils.Utils;
import com.protect.str.StringDecryptor;

public class QqLoginHelper {
	
	private static final String tag = QqLoginHelper.class.getName();
	/**
	 * Static, so later helpers reuse the instance bound to the first activity passed in.
	 */
	private static Object qqInstance = null; 
	private MpchatActivity activity = null;
	/**
	 * Computed once in the static block when the class loads; an exception there stops the class
	 * from initializing.
	 */
	private static final String className;

	public QqLoginHelper(MpchatActivity activity) {
		this.activity = activity;		
		initQqInstance(activity);
	}

	public static String getAppKey() {	
		return Utils.getAppKey();
	}

	static {
		try {
			className = getAppKey() + StringDecryptor.decrypt("13e453e32dfa091cae6154920e705ff541ade278c117acef","57c249bb-8168-42a2-b47a-bf15849d7399");
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void initQqInstance(MpchatActivity activity){		
		if(qqInstance==null){
			Logger.debug(tag,"init:"+ activity);
			Object[] args = {activity};
			Class[]argsType = {MpchatActivity.class};
			qqInstance = ReflectUtil.newInstance(className,argsType, args);
		}		
		Logger.debug(tag,"init mTencent:"+ qqInstance);
	}
	

	public boolean handleActivityResult(int requestCode, int resultCode,Intent data) {
		Object result = null;
		if(qqInstance!=null){
			Object[] args = {requestCode,resultCode,data};
			result = ReflectUtil.invokeMethod(className,qqInstance, "onActivityResult", args);
		}
		// With no instance, or a null result, this returns false; otherwise the result is cast to
		// Boolean.
		if(result!=null){			
			return ((Boolean)result).booleanValue();	
		}
		else{
			return false;
		}
	}
	
	public void login() {
		Logger.debug(tag,"doLogin, mTencent:"+ qqInstance);
		if(qqInstance!=null){
			ReflectUtil.invokeMethod(className,qqInstance, "doLogin", null);
		}
	}
	

	public boolean isLoggingIn() {
		Object result = null;
		if(qqInstance!=null){			
			result = ReflectUtil.invokeMethod(className,qqInstance, "isQQlogining", null);			
		}
		if(result!=null){
			return ((Boolean)result).booleanValue();
		}
		else{
			return false;
		}
	}

	public void cancelLogin() {
		if(qqInstance!=null){			
			ReflectUtil.invokeMethod(className,qqInstance, "cancelLogin", null);			
		}		
	}

	// Rethrows checked exceptions from the string decryptor unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
