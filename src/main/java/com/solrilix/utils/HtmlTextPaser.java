package com.solrilix.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;

import com.solrilix.DrawableResources;
import com.solrilix.network.utils.ApplicationNetworkUtils;

/**
 * Small HTML pieces for chat and dialog texts (shown through Html.fromHtml): coloured text,
 * escaped text, and badge pictures as img tags that getImageGetter resolves.
 */
public class HtmlTextPaser {
    private static final String VIP = "vip";
    private static final String VIP_HIGH = "vip_high";
    private static final String LEVEL = "level_";

    /** text in a font of colour rgb (0xRRGGBB). */
    public static String colorize(int rgb, String text) {
        return "<font color=\"#" + String.format("%06x", rgb & 0xFFFFFF) + "\">" + text + "</font>";
    }

    public static String colorText(int rgb, String text) {
        return colorize(rgb, text);
    }

    public static String toColorHtml(int rgb, String text) {
        return colorize(rgb, text);
    }

    public static String wrapText(int rgb, String text) {
        return colorize(rgb, text);
    }

    /** text with its HTML characters escaped. */
    public static String toHtml(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }

    public static String getVipImageTag(boolean high) {
        return high ? VIP_HIGH : VIP;
    }

    public static String getRichLevelTag(int level) {
        return LEVEL + level;
    }

    /** The img tag of a badge name. */
    public static String wrapImage(String name) {
        return "<img src=\"" + name + "\"/>";
    }

    /** Resolves the badge names of wrapImage to their pictures. */
    public static Html.ImageGetter getImageGetter() {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int res = -1;
                if (VIP.equals(source)) {
                    res = DrawableResources.ic_vip;
                } else if (VIP_HIGH.equals(source)) {
                    res = DrawableResources.ic_vip_high;
                } else if (source != null && source.startsWith(LEVEL)) {
                    try {
                        res = ImageVipUtil.getLevelIcon(Integer.parseInt(source.substring(LEVEL.length())));
                    } catch (NumberFormatException e) {
                        res = -1;
                    }
                }
                Context context = ApplicationNetworkUtils.getContext();
                if (res == -1 || context == null) {
                    return null;
                }
                Drawable d = context.getResources().getDrawable(res);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        };
    }
}
