/*
 * Looks up string and string-array resources. When ActivityHelper reports high mode, it first
 * swaps certain IDs for their high_ counterparts; every other ID, and every ID outside high mode,
 * is looked up as given.
 */
package com.solrilix.utils;

import android.content.Context;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewResources;
import com.solrilix.manager.ActivityHelper;

public class ResourceHelper {
    public static String getStringRes(Context mContext, int resId) {
        if (ActivityHelper.getInstance(mContext).isHighMode()) {
            // Only guider_info and baguang have replacements; other string IDs pass through
            // unchanged even in high mode.
            if (resId == StringResourceIds.guider_info) {
                return mContext.getString(StringResourceIds.high_guider_info);
            }
            if (resId == StringResourceIds.baguang) {
                return mContext.getString(StringResourceIds.high_baguang);
            }
        }
        return mContext.getString(resId);
    }

    public static String[] getStringArrayRes(Context mContext, int resId) {
        if (ActivityHelper.getInstance(mContext).isHighMode() && resId == ViewResources.virtual_room_chat) {
            resId = ViewResources.high_virtual_room_chat;
        }
        return mContext.getResources().getStringArray(resId);
    }
}
