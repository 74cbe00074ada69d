/*
 * Application base whose getAssets and getResources return the AssetManager and Resources last
 * passed to setAss and setRes, or the framework's own while none is set; it also holds a
 * process-wide app icon id.
 */
package com.solrilix.v;

import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.solrilix.DrawableResources;

public class BaseApplication extends Application
{

	static Resources resources = null;
	static AssetManager assets = null;

	static int appIconResId = DrawableResources.app_icon;

	public static int getAppIconResId()
	{
		return appIconResId;
	}

	public static void setAppIconResID(Integer appIconResId)
	{
		// A null argument keeps the current id, so the DrawableResources default stays until a
		// real id is given.
		BaseApplication.appIconResId = appIconResId != null ? appIconResId
				: BaseApplication.appIconResId;
	}

	public static void setAss(AssetManager ass)
	{
		assets = ass;
	}

	public static void setRes(Resources res)
	{
		resources = res;
	}

	@Override
	public AssetManager getAssets()
	{
		return assets == null ? super.getAssets() : assets;
	}

	@Override
	public Resources getResources()
	{
		return resources == null ? super.getResources() : resources;
	}
}
