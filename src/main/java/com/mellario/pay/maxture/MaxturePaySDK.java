/*
 * Routes payment and exit requests to pluggable payment classes. A singleton lazily builds, once,
 * a map from class name to instance loaded by reflection from zmfiles/maxturepay.cfg, each tagged
 * with an operator number; creating the singleton also runs MaxturePayEnv.initEnv. startPay picks
 * a handler in this order: the fixed class from MaxturePayEnv, then the entry matching the SIM
 * operator for payInfo starting with 0000#, then the first entry whose checkPayInfo accepts the
 * string. The chosen onPay runs on the UI thread.
 */
package com.mellario.pay.maxture;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.mellario.pay.maxture.interfaces.MaxturePayExit;
import com.mellario.pay.maxture.interfaces.MaxturePayInterface;
import com.mellario.pay.maxture.interfaces.MaxturePaySDKInterface;
import com.mellario.pay.maxture.tools.PayXmlInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public final class MaxturePaySDK implements MaxturePaySDKInterface {
	public static final String Action_CallBack = "Maxture_CallBack_";
	public static final String Maxture_PAYCFGFILE = "zmfiles/maxturepay.cfg";
	
	private static final String tag = "[MaxturePaySDK]";
	
	private static MaxturePaySDK mPaySDK = null;
	private boolean inited_EntryMap = false;
	/**
	 * The map is keyed by fully qualified class name and filled only by initEntryMap. HashMap
	 * iteration order decides which entry wins when several match in startPay.
	 */
	private HashMap<String, MaxturePayInterface> entryMap = new HashMap<String, MaxturePayInterface>();
	
	
	public static MaxturePaySDK getInstance(Context context) {
		synchronized (MaxturePaySDK.class) {
			if (mPaySDK == null) {
				mPaySDK = new MaxturePaySDK(context);
			}
			return mPaySDK;
		}
	}
	
	private MaxturePaySDK(Context context) {
		MaxturePayEnv.getInstance(context).initEnv();
	}
	
	/**
	 * Loads the named class and calls its no-argument constructor. Any failure, including a class
	 * that is not a MaxturePayInterface, is logged and yields null, so that config line is
	 * skipped.
	 */
	private MaxturePayInterface getInterface(String entry) {
		Log.i(tag, "getInterface1 -> "+entry);
		MaxturePayInterface result = null;
		try { 
			Class<?> clentry = Class.forName(entry); 
		    result = (MaxturePayInterface)clentry.newInstance();
		} catch (Exception e) { 
			Log.w(tag, "getInterface err : "+e);
		}
		return result;
	}
	
	
	private void initEntryMap(Context context) {
		synchronized (this) {
			if (!inited_EntryMap) {
				Log.i(tag, "initEntryMap start -> "+context);
				InputStream in = null;
				try {
					in = context.getAssets().open(Maxture_PAYCFGFILE);
					if (in.available() > 0) {
						byte[] b = new byte[in.available()];
						in.read(b);
						// Each line is "<operator>#<class name>"; lines starting with "/**" are comments
						for (String str : new String(b).split("\n")) {
							str = str.trim();
							Log.i(tag, "initEntryMap str -> "+str);
							if (str.startsWith("/**")) {
								continue;
							}
							// For "2#a.b.Pay" this gives operators 2 and key a.b.Pay. A line
							// without # is ignored. A non-numeric operator throws
							// NumberFormatException, which ends parsing of all remaining lines.
							String[] customText = str.split("#");
							if (customText.length > 1) {
								MaxturePayInterface payEntry = getInterface(customText[1]);
								if (payEntry != null) {
									payEntry.operators = Integer.parseInt(customText[0]);
									entryMap.put(customText[1], payEntry);
									Log.i(tag, "initEntryMap add -> "+customText[1]);
								}
							}
						}
					}
				} catch (Exception e) {
					Log.w(tag, "initEntryMap err ",e);
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
						}
					}
				}
				Log.i(tag, "initEntryMap finish, size : "+entryMap.size());
				// This is set even when loading failed, so a missing or bad file is never retried
				// and the map stays as built.
				inited_EntryMap = true;
			}
		}
	}
	
	@Override
	public void exitApp(Activity activity, String payFrontCls, MaxturePayExit callback) {
		Log.i(tag, "exitApp -> "+payFrontCls);
		
		initEntryMap(activity);
		// An unknown or null class name goes straight to the callback's gameExit, and even that is
		// skipped when callback is null.
		MaxturePayInterface entry = entryMap.get(payFrontCls);
		if (entry != null) {
			entry.exitApp(activity, callback);
		} else 
		if (callback != null) {
			callback.gameExit();
		}
	}

	@Override
	public String getMaxtureAbility( final Context mContext) {
		Log.i(tag, "startPay , getMaxtureAbility -> "+mContext);
		initEntryMap(mContext);
		StringBuilder sb = new StringBuilder();
		for (String payCls : entryMap.keySet()) {
			MaxturePayInterface entry = entryMap.get(payCls);
			if (entry != null) {
				String ability = entry.getAbility(mContext);
				if (ability != null) {
					char[] cc = ability.toCharArray();
					// Merge the ability digits of all entries by bitwise OR
					for (int i=0;i<cc.length;i++) {
						if (i >= sb.length()) {
							sb.append(cc[i]);
						} else {
							// Digits are ORed as numbers after subtracting '0'. For example, "101"
							// merged with "0110" gives "1110", and the longer string's extra
							// positions are appended unchanged.
							int c1 = sb.charAt(i) - 48;
							int c2 = cc[i] - 48;
							sb.setCharAt(i, (char)((c1 | c2) + 48));
						}
					}
				}
			}
		}
		
		Log.i(tag, "getMaxtureAbility : "+sb.toString());
		// An empty map, or entries that all return null, gives an empty string.
		return sb.toString();
	}

	@Override
	public void initMaxturePay(final Context mContext, String payFrontCls) {
		Log.i(tag, "startPay , initMaxturePay -> "+payFrontCls);
		initEntryMap(mContext);
		PayXmlInfo.parseAppInfo(mContext);
		// A name not in the map, including null, leaves initialisation undone without any error.
		MaxturePayInterface entry = entryMap.get(payFrontCls);
		if (entry != null) {
			entry.initPay(mContext);
		} 
	}
	
	@Override
	public boolean startPay(final Activity activity, final String payInfo, final Handler handler) {
		Log.i(tag, "startPay , payInfo -> "+payInfo);
		// Missing arguments are rejected before the map is loaded.
		if (activity == null || TextUtils.isEmpty(payInfo) || handler == null) {
			Log.w(tag, "startPay , param = null");
			return false;
		}
		initEntryMap(activity);
		PayXmlInfo.parseAppInfo(activity);
		
		// The fixed class from pay_fixed.cfg takes priority. If it is not in the map, selection
		// falls through to the rules below.
		String laucherPay = MaxturePayEnv.getInstance(activity).getPayCls();
		if (!TextUtils.isEmpty(laucherPay)) {
			Log.i(tag, "startPay by LanucherCls : "+laucherPay);
			final MaxturePayInterface payEntry = entryMap.get(laucherPay);
			Log.i(tag, "startPay by payEntry : "+payEntry);
			if (payEntry != null) {
				// onPay is posted to the UI thread, so true only means a handler was chosen, not
				// that the payment has run.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						payEntry.onPay(activity, payInfo, handler);
					}
				});
				
				return true;
			}
		}
		
		
		
		// Operator routing applies only to this prefix. Without a 15-digit numeric subscriber id,
		// or with no entry for the operator, it falls through to checkPayInfo.
		if (payInfo.startsWith("0000#")) {
			TelephonyManager iPhoneManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			String iPhoneNumber = iPhoneManager.getSubscriberId();
			if (iPhoneNumber != null && iPhoneNumber.length() == 15 && TextUtils.isDigitsOnly(iPhoneNumber)) {
				// Network code from the subscriber id selects the operator
				String operatorstr = iPhoneNumber.substring(3,5);
				int operators;
				// substring(3,5) takes the fourth and fifth digits. An id with "01" there yields
				// operators 2, "03" or "05" give 3, and any other pair gives 1. The result is
				// matched against the number before # in the config.
				if ("01".equals(operatorstr) || "06".equals(operatorstr)) {
					operators = 2;
				} else if ("03".equals(operatorstr) || "05".equals(operatorstr)) {
					operators = 3;
				} else {
					operators = 1;
				}
				
				for (String payCls : entryMap.keySet()) {
					MaxturePayInterface entry = entryMap.get(payCls);
					if (entry != null && entry.operators == operators) {
						Log.i(tag, "startPay , operators OK -> "+activity);
						final MaxturePayInterface payEntry = entry;
						activity.runOnUiThread(new Runnable() {
							public void run() {
								payEntry.onPay(activity, payInfo, handler);
							}
						});
						return true;
					}
				}
			}
		} 
		
		
		// As a last resort, the first entry in HashMap order whose checkPayInfo accepts payInfo
		// handles it; false means no entry did.
		for (String payCls : entryMap.keySet()) {
			MaxturePayInterface entry = entryMap.get(payCls);
			if (entry != null && entry.checkPayInfo(payInfo)) {
				Log.i(tag, "startPay , checkPayInfo OK -> "+activity);
				final MaxturePayInterface payEntry = entry;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						payEntry.onPay(activity, payInfo, handler);
					}
				});
				return true;
			}
		}
		return false;
	}
}
