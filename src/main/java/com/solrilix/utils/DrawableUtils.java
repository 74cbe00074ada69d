package com.solrilix.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Pictures by resource id, and the level badges (level_1 to level_26) as drawables; null when
 * there is none.
 */
public class DrawableUtils {

    public static Drawable getDrawable(Context context, int resId) {
        if (resId <= 0) {
            return null;
        }
        return context.getResources().getDrawable(resId);
    }

    public static Drawable getLevelDrawable(Context context, int level) {
        return getDrawable(context, ImageVipUtil.getLevelIcon(level));
    }

    public static Drawable getUserLevelDrawable(Context context, int level) {
        return getLevelDrawable(context, level);
    }

    public static Drawable getShowerLevelDrawable(Context context, int level) {
        return getLevelDrawable(context, level);
    }

    public static Drawable getSelfLevelDrawable(Context context, int level) {
        return getLevelDrawable(context, level);
    }
}
