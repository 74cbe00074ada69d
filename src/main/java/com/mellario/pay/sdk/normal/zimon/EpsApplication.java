package com.mellario.pay.sdk.normal.zimon;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.protect.str.StringDecryptor;
import com.mellario.pay.sdk.normal.zimon.maxture.MaxtureEntry;
import com.mellario.pay.sdk.normal.zimon.util.EnvInitializer;
import com.mellario.pay.sdk.normal.zimon.util.PluginEnvManager;
import com.mellario.pay.sdk.normal.zimon.util.PluginLoader;
import com.mellario.pay.sdk.normal.zimon.util.ProcessUtils;

public class EpsApplication extends Application {

	public static boolean pluginLoadStarted = false;

	BroadcastReceiver loadReceiver = null;
	PluginLoader pluginLoader = null;
	Context appContext = null;

	static {
		System.loadLibrary("zimon");
	}

	private AssetManager pluginAssets = null;

	static BroadcastReceiver clearLoadReceiver(EpsApplication application) {
		application.loadReceiver = null;
		return null;
	}

	// 加载插件中的 Application 并把应用上下文交给它
	static void startPluginApplication(EpsApplication application) {
		try {
			Class<?> pluginClass = application.pluginLoader.loadClass("com.mellario.pay.plugin.main", ".main.EpsPluginApplication");
			Object pluginInstance = pluginClass.getMethod(
					StringDecryptor.decrypt("d43864f191e4bb112b6f6e099fb1cdb5", "57c249bb-8168-42a2-b47a-bf15849d7399"))
					.invoke(pluginClass);
			pluginClass.getMethod(
					StringDecryptor.decrypt("f066380ea702d8e41ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"),
					Application.class).invoke(pluginInstance, application.appContext);
		}
		catch (Exception e) {
		}
	}

	@Override
	public AssetManager getAssets() {
		return pluginAssets != null ? pluginAssets : super.getAssets();
	}
	public void setEpsAssets(AssetManager assets) {
		pluginAssets = assets;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		onStart(this);
	}

	public void onStart(Context context) {
		if (!ProcessUtils.isMainProcess(context)) {
			Log.w("SKYPAY_NewSdk", "EpsApplication onStart return : Is not in Main Process!");
			return;
		}

		MaxtureEntry instance = MaxtureEntry.getInstance();
		instance.initMaxturePayEnv(context);

		if (!TextUtils.isEmpty(instance.getEnvPayCls())) {
			return;
		}

		if (pluginLoadStarted) {
			return;
		}
		else {
			pluginLoadStarted = true;
		}

		appContext = context.getApplicationContext();

		final EnvInitializer envInit = EnvInitializer.getInstance();
		envInit.init(appContext);

		if (null == pluginLoader) {
			pluginLoader = PluginLoader.getInstance(context);
		}

		pluginLoader.loadPluginDCL("com.mellario.pay.plugin.main");

		loadReceiver = new PluginLoadReceiver(this);
		IntentFilter filter = new IntentFilter("Action_Plugin_Load_com.mellario.pay.plugin.main");
		appContext.registerReceiver(loadReceiver, filter);

		final PluginEnvManager m = PluginEnvManager.getInstance();
		m.init(appContext);
	}
}
