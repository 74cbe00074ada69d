package com.solrilix.image;

import android.content.Context;

import java.io.File;

/**
 * Settings of the picture cache: whether downloaded pictures are kept on disk, and the folder
 * (cache/images, one file per URL hash) that clearCache empties and removeImage prunes.
 */
public class ImageSettings {
    private static volatile boolean cacheEnabled = true;

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "images");
    }

    /** The cache file of url. */
    public static File getCacheFile(Context context, String url) {
        return new File(getCacheDir(context), Integer.toHexString(url.hashCode()));
    }

    /** Deletes every cached picture. */
    public static void clearCache(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /** Deletes the cached picture of url, so the next load fetches it again. */
    public static void removeImage(Context context, String url) {
        if (url != null) {
            getCacheFile(context, url).delete();
        }
    }
}
