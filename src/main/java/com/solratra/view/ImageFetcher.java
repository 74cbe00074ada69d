package com.solratra.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.solrilix.log.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's picture loading: fetches pictures on three worker threads and keeps the decoded
 * bitmaps in a memory cache of a quarter of the heap (at most 16 MB). An image view shows the
 * picture of the URL it asked for last; an older answer is dropped.
 */
public final class ImageFetcher {
    private static final String TAG = "ImageFetcher";
    private static final ExecutorService workers = Executors.newFixedThreadPool(3);
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 4, 16 * 1024 * 1024)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private static final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

    private ImageFetcher() {
    }

    public static Bitmap getCached(String url) {
        return cache.get(url);
    }

    public static void remove(String url) {
        cache.remove(url);
    }

    /**
     * Shows the picture of url in view: at once from memory, else the default image (0 for none)
     * until the picture has come, when fetch is set.
     */
    public static void show(String url, ImageView view, int defaultRes, boolean fetch) {
        synchronized (wanted) {
            wanted.put(view, url);
        }
        Bitmap cached = url != null ? cache.get(url) : null;
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        if (defaultRes != 0) {
            view.setImageResource(defaultRes);
        }
        if (fetch && url != null) {
            fetch(url, view);
        }
    }

    static void fetch(final String url, final ImageView view) {
        workers.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap != null) {
                    cache.put(url, bitmap);
                }
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view instanceof AsyncImageView) {
                            ((AsyncImageView) view).onImageLoaded(url, bitmap);
                            return;
                        }
                        synchronized (wanted) {
                            if (bitmap == null || !url.equals(wanted.get(view))) {
                                return;
                            }
                        }
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    /**
     * Null when the URL cannot be read or holds no picture.
     */
    public static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Logger.log(TAG, "load failed: " + url + " " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
