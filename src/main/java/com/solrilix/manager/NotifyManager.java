package com.solrilix.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.solrilix.log.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's pictures by address (avatars, room and gift pictures, notification icons): kept in
 * memory, and fetched in the background when asked to load one that is not there yet.
 */
public class NotifyManager {
    private static NotifyManager instance;
    private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(64);
    private final Set<String> loading = new HashSet<String>();

    private NotifyManager() {
    }

    public static synchronized NotifyManager getInstance(Context context) {
        if (instance == null) {
            instance = new NotifyManager();
        }
        return instance;
    }

    public Bitmap getBitmap(String url) {
        return url == null ? null : bitmaps.get(url);
    }

    /**
     * The picture when it is at hand; otherwise, with load true, it is fetched in the background
     * for a later call and null is returned now.
     */
    public Bitmap getBitmap(String url, boolean load) {
        Bitmap bitmap = getBitmap(url);
        if (bitmap == null && load && url != null) {
            fetch(url);
        }
        return bitmap;
    }

    public Bitmap loadBitmap(String url, boolean load) {
        return getBitmap(url, load);
    }

    public void putBitmap(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            bitmaps.put(url, bitmap);
        }
    }

    public void removeBitmap(String url) {
        if (url != null) {
            bitmaps.remove(url);
        }
    }

    private void fetch(final String url) {
        synchronized (loading) {
            if (!loading.add(url)) {
                return;
            }
        }
        SettingsManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = null;
                    try {
                        in = connection.getInputStream();
                        putBitmap(url, BitmapFactory.decodeStream(in));
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    Logger.error("NotifyManager", "load " + url + ": " + e);
                } finally {
                    synchronized (loading) {
                        loading.remove(url);
                    }
                }
            }
        }, false);
    }
}
