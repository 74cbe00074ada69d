package com.mellario.pay.sdk.normal.zimon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.protect.str.StringDecryptor;
import com.mellario.pay.sdk.normal.zimon.util.PluginLoader;
import com.mellario.pay.sdk.normal.zimon.util.ProcessUtils;

import java.lang.reflect.Method;

public class EpsActivity extends Activity {
	private Class<?> pluginClass = null;
	private Object pluginInstance = null;
	private AssetManager pluginAssets = null;

	@Override
	public AssetManager getAssets() {
		return pluginAssets != null ? pluginAssets : super.getAssets();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onStart();
		if (pluginClass != null && pluginInstance != null) {
			try {
				Method subMethod = pluginClass.getMethod("onActivityResult", int.class, int.class, Intent.class);
				subMethod.invoke(pluginInstance, requestCode, resultCode, data);
			}
			catch (Exception e) {
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		if (!ProcessUtils.isMainProcess(this)) {
			Log.e("EpsActivity", "onCreate : Is not in Main Process! -- finish!");
			finish();
			return;
		}
		
		try {
			pluginClass = PluginLoader.getInstance(this).loadClass("com.mellario.pay.plugin.main", ".main.EpsPluginActivity");
			pluginInstance = pluginClass.newInstance();
		}
		catch (Exception e) {
		}

		if (pluginClass == null || pluginInstance == null) {
			finish();
			return;
		}
		
		try {
			Method subMethod = pluginClass.getMethod(
					StringDecryptor.decrypt("f066380ea702d8e41ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"),
					Activity.class, Bundle.class);
			subMethod.invoke(pluginInstance, this, savedInstanceState);
		}
		catch (Exception e) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		if (pluginClass != null && pluginInstance != null) {
			try {
				Method subMethod = pluginClass.getMethod("onDestroy");
				subMethod.invoke(pluginInstance);
			}
			catch (Exception e) {
			}
		}

		pluginInstance = null;
		pluginClass = null;
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (pluginClass != null && pluginInstance != null) {
			try {
				Method subMethod = pluginClass.getMethod("onKeyDown", int.class, KeyEvent.class);
				final Object result = subMethod.invoke(pluginInstance, keyCode, event);
				return (Boolean) result;
			}
			catch (Exception e) {
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (pluginClass != null && pluginInstance != null) {
			try {
				Method subMethod = pluginClass.getMethod("onKeyUp", int.class, KeyEvent.class);
				final Object result = subMethod.invoke(pluginInstance, keyCode, event);
				return (Boolean) result;
			}
			catch (Exception e) {
			}
		}

		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onPause() {
		if (pluginClass != null && pluginInstance != null) {
			try {
				Method subMethod = pluginClass.getMethod("onPause");
				subMethod.invoke(pluginInstance);
			}
			catch (Exception e) {
			}
		}

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (pluginClass != null && pluginInstance != null) {
			try {
				Method subMethod = pluginClass.getMethod("onResume");
				subMethod.invoke(pluginInstance);
			}
			catch (Exception e) {
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (pluginClass != null && pluginInstance != null) {
			try {
				Method subMethod = pluginClass.getMethod("onStart");
				subMethod.invoke(pluginInstance);
			}
			catch (Exception e) {
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (pluginClass != null && pluginInstance != null) {
			try {
				Method subMethod = pluginClass.getMethod("onTouchEvent", MotionEvent.class);
				subMethod.invoke(pluginInstance, event);
			}
			catch (Exception e) {
			}
		}

		return super.onTouchEvent(event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (pluginClass != null && pluginInstance != null) {
			try {
				Method subMethod = pluginClass.getMethod("onWindowFocusChanged", boolean.class);
				subMethod.invoke(pluginInstance, hasFocus);
			}
			catch (Exception e) {
			}
		}

		super.onWindowFocusChanged(hasFocus);
	}
}
