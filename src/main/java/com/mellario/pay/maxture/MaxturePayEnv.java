/*
 * Holds process-wide settings read once from the asset pay_fixed.cfg: a launcher activity class
 * and a fixed payment class. initEnv parses key=value lines under a lock, and a lanucher= line
 * also triggers payment setup for the fixed class. When no launcher comes from the file, the
 * string resource g_class_name supplies it. Both getters return null until initEnv has run.
 */
package com.mellario.pay.maxture;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.protect.str.StringDecryptor;
import com.mellario.pay.maxture.interfaces.MaxturePayEnvInterface;

import java.io.IOException;
import java.io.InputStream;

public class MaxturePayEnv implements MaxturePayEnvInterface {

	private static final String Env_FLAGFILE = "pay_fixed.cfg";
	
	private static final String tag = "[MaxturePayActivity]";
	
	/**
	 * This is the single shared instance, and the Context passed on the first getInstance call is
	 * kept for all later asset and resource reads.
	 */
	private static MaxturePayEnv mPayEnv = null;
	
	private Context mContext = null;
	
	
	private String fixPayCls = null;
	private String lanucherActivity = null;
	
	private boolean inited = false;
	
	public static MaxturePayEnv getInstance(Context context) {
		synchronized (MaxturePayEnv.class) {
			if (mPayEnv == null) {
				mPayEnv = new MaxturePayEnv(context);
			}
			return mPayEnv;
		}
	}
	
	private MaxturePayEnv(Context context) {
		this.mContext = context;
	}
	
	@Override
	public String getLanucherActivity() {
		return this.lanucherActivity;
	}
	
	@Override
	public String getPayCls() {
		return this.fixPayCls;
	}

	
	@Override
	public void initEnv() {
		synchronized (this) {
			if (!inited) {
				InputStream in = null;
				// Any failure here, including a missing asset, is swallowed, and values parsed
				// before the failure are kept.
				try {
					in = mContext.getAssets().open(Env_FLAGFILE);
					if (in.available() > 0) {
						// The file is read in one go, sized by available(). An empty file skips
						// parsing and leaves both fields to the fallback below.
						byte[] b = new byte[in.available()];
						in.read(b);
						String value = new String(b);
						for (String str : value.split("\n")) {
							str = str.trim();
							if (str.startsWith("lanucher=")) {
								lanucherActivity = str.replace("lanucher=", StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
								Log.i(tag, "initEnv lanucherActivity -> "+lanucherActivity);
								if (!TextUtils.isEmpty(lanucherActivity)) {
									// This passes fixPayCls as parsed so far, so a payclass= line
									// placed after the lanucher= line is not yet set here and null
									// is passed.
									MaxturePaySDK.getInstance(mContext).initMaxturePay(mContext, fixPayCls);
								}
							} else if (str.startsWith("payclass=")) {
								fixPayCls = str.replace("payclass=", StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
								Log.i(tag, "initEnv fixPayCls -> "+fixPayCls);
							}
						}
					}
				} catch (Exception e) {
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
						}
					}
				}
				// Fall back to the launcher class declared in the app resources
				if (lanucherActivity == null) {
					Resources resources = mContext.getResources();
					// getIdentifier returns 0 when the resource is absent, and getString then
					// throws, which escapes initEnv with inited still false.
					lanucherActivity = resources.getString(resources.getIdentifier("g_class_name", "string", mContext.getPackageName()));
				}
				
				Log.i(tag, "lanucherActivity -> "+lanucherActivity);
				// inited is set only after the fallback, so if an exception escaped above, a later
				// call repeats the whole read.
				inited = true;
			}
		}
	}
	
}
