package com.solrilix.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The level badges (level_1 to level_26) as drawables; null when there is none.
 */
public class DrawableUtils {

    /**
     * The badge of a host's level as the fans tabs show it by the host's name: from level 0 up,
     * level 0 (a new host) with the first badge.
     */
    public static Drawable getDrawable(Context context, int level) {
        return getLevelDrawable(context, Math.max(level, 1));
    }

    public static Drawable getLevelDrawable(Context context, int level) {
        int icon = ImageVipUtil.getLevelIcon(level);
        return icon <= 0 ? null : context.getResources().getDrawable(icon);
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
