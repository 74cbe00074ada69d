/*
 * A pass-through entry activity. When started with the MAIN action, it launches the activity class
 * named by MaxturePayEnv inside this same package. It then finishes itself at once with no
 * transition animation, whether or not anything was launched.
 */
package com.mellario.pay.maxture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.protect.str.StringDecryptor;

public class MaxturePayActivity extends Activity {
	private static final String tag = "[MaxturePayActivity]";
	
	private void startNextActivity() {
		Log.i(tag, "startNextActivity");
		// The name stays null until initEnv has run on the shared MaxturePayEnv instance, and a
		// null name just skips the launch.
		String className = MaxturePayEnv.getInstance(this).getLanucherActivity();
		Log.i(tag, "startNextActivity -> "+className);
		if (className != null) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setClassName(this.getPackageName(), className);
			this.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.i(tag, StringDecryptor.decrypt("f066380ea702d8e41ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
		Intent intent = this.getIntent();
		if (intent != null && Intent.ACTION_MAIN.equals(intent.getAction())) {
			startNextActivity();
		}
		
		Log.i(tag, "finish");
		finish();
		this.overridePendingTransition(0, 0);
	}
	
}
