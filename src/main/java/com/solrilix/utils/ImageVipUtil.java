package com.solrilix.utils;

import android.content.Context;

import com.solrilix.network.utils.ApplicationNetworkUtils;
import com.solrilix.ColorResources;
import com.solrilix.DrawableResources;

/**
 * VIP and level badges and the name colour of each kind of user. A method returning a drawable
 * gives -1 when the user has no badge.
 */
public class ImageVipUtil {

    public enum USERTYPE {
        COMMON, HOST, VIP
    }

    private static final int[] LEVEL_ICONS = {
            DrawableResources.level_1, DrawableResources.level_2, DrawableResources.level_3,
            DrawableResources.level_4, DrawableResources.level_5, DrawableResources.level_6,
            DrawableResources.level_7, DrawableResources.level_8, DrawableResources.level_9,
            DrawableResources.level_10, DrawableResources.level_11, DrawableResources.level_12,
            DrawableResources.level_13, DrawableResources.level_14, DrawableResources.level_15,
            DrawableResources.level_16, DrawableResources.level_17, DrawableResources.level_18,
            DrawableResources.level_19, DrawableResources.level_20, DrawableResources.level_21,
            DrawableResources.level_22, DrawableResources.level_23, DrawableResources.level_24,
            DrawableResources.level_25, DrawableResources.level_26 };

    /** A VIP level or type above 0 is a VIP. */
    public static boolean isVip(int vipLevel) {
        return vipLevel > 0;
    }

    /** Badge of a VIP level: level 1 the plain one, higher levels the high one. */
    public static int getVipIconRes(int vipLevel) {
        if (!isVip(vipLevel)) {
            return -1;
        }
        return vipLevel == 1 ? DrawableResources.ic_vip : DrawableResources.ic_vip_high;
    }

    /** Badge for the money a user has put into VIP; none when nothing was paid. */
    public static int getVipIcon(int vipMoney) {
        return vipMoney > 0 ? DrawableResources.ic_vip : -1;
    }

    /** Level badge, level_1 to level_26. */
    public static int getLevelIcon(int level) {
        if (level < 1 || level > LEVEL_ICONS.length) {
            return -1;
        }
        return LEVEL_ICONS[level - 1];
    }

    /** Badge next to a chat sender: paying users show the VIP badge, the own user none. */
    public static int getUserIcon(boolean me, boolean paid) {
        if (me || !paid) {
            return -1;
        }
        return DrawableResources.ic_vip;
    }

    public static int getNameColor(USERTYPE type) {
        int colorId;
        switch (type) {
            case VIP:
                colorId = ColorResources.taiku_username_vip;
                break;
            case HOST:
                colorId = ColorResources.taiku_username_host;
                break;
            default:
                colorId = ColorResources.taiku_username_common;
        }
        Context context = ApplicationNetworkUtils.getContext();
        return context.getResources().getColor(colorId);
    }
}
