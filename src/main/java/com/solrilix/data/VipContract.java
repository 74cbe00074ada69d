package com.solrilix.data;

import android.net.Uri;

/**
 * Content URI of the vip path under DataProvider.AUTHORITY.
 */
public final class VipContract extends TableBase {
	public static final Uri vipUri = Uri.parse("content://" + DataProvider.AUTHORITY + "/vip");

}
