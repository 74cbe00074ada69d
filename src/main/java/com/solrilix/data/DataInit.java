/*
 * Offers static hooks that callers invoke from activities and on exit; init only writes a debug
 * log, the other hooks are empty, and getAdType always returns the fixed ADTYPE.
 */
package com.solrilix.data;

import android.content.Context;

import com.solrilix.base.log.AppLog;

public class DataInit {

	private static final String ADTYPE = "000";

	public static void init(Context context,String cid) {
		AppLog.debug("MMMMMMM", "im 000");
	}
	public static String getAdType(Context context) {
		return ADTYPE;
	}
	
	//在acitivty的onCreate中调用
	public static void onCreate(Context context) {
	}
	
	//在acitivty的onResume中调用
	public static void onResume(Context context){
	}
	
	//在acitivty的onDestroy中调用
	public static void onDestroy(Context context) {
	}

	//程序退出调用
	public static void onFinish(Context context) {
	}
}
