package com.solrilix.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.solratra.view.ImageFetcher;
import com.solrilix.view.DrawableLoader;
import com.solrilix.view.FrameLoadDrawable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads chat pictures by URL: a picture in memory is returned at once; otherwise it is fetched on
 * a worker thread and handed to the waiting drawable on the main thread.
 */
public class AsyncBitmapLoader implements DrawableLoader {
    private static final ExecutorService workers = Executors.newFixedThreadPool(2);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(64);

    protected final Context context;

    public AsyncBitmapLoader(Context context) {
        this.context = context;
    }

    /** The picture of url when it is in memory, else null. */
    public static Bitmap getCached(String url) {
        return url != null ? cache.get(url) : null;
    }

    @Override
    public Drawable loadDrawable(final FrameLoadDrawable target, final String url) {
        Bitmap cached = getCached(url);
        if (cached != null) {
            return toDrawable(cached);
        }
        if (url == null) {
            return null;
        }
        workers.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap == null) {
                    return;
                }
                cache.put(url, bitmap);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (target != null) {
                            target.onLoaded(AsyncBitmapLoader.this, toDrawable(bitmap));
                        }
                    }
                });
            }
        });
        return null;
    }

    protected Drawable toDrawable(Bitmap bitmap) {
        BitmapDrawable d = new BitmapDrawable(context.getResources(), bitmap);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return d;
    }

    static Bitmap download(String url) {
        return ImageFetcher.download(url);
    }
}
