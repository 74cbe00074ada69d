/*
 * Copies the app's class name, data directory and display label into the session parameters under
 * the "app." keys.
 */
package com.iflytek.msc.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.iflytek.param.SessionParams;

public class AppInfoReporter
{

	private static int count = 0;

	public static void collectAppInfo(SessionParams sp, Context context)
	{
		ApplicationInfo ai = context.getApplicationInfo();
		sp.put("app.pkg", ai.className);
		sp.put("app.path", ai.dataDir);
		sp.put("app.name", ai.loadLabel(context.getPackageManager()).toString());
	}

}
