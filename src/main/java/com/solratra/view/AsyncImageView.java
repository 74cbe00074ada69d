package com.solratra.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows the picture at a URL. The default image shows until the picture has
 * arrived (or when it cannot be had); ImageFetcher loads it off the UI thread and keeps it in
 * memory, so a view that asks again for the same URL shows it at once.
 */
public class AsyncImageView extends ImageView {
    private int defaultImageResource = 0;
    private String url;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shown meanwhile; 0 leaves the view empty.
     */
    public void setDefaultImageResource(int resId) {
        defaultImageResource = resId;
        if (url == null || ImageFetcher.getCached(url) == null) {
            showDefault();
        }
    }

    public void setUrl(String url) {
        setAsyncImage(url, null);
    }

    public void setAsyncImage(String url, Object options) {
        setAsyncImage(url, options, true);
    }

    /**
     * Shows the picture of url. A picture already in memory shows at once; otherwise the default
     * shows and, when load is set, the picture is fetched. With load false (a list being flung)
     * nothing is fetched. The options of the callers carry no rule the fetch must follow.
     */
    public void setAsyncImage(String url, Object options, boolean load) {
        this.url = url;
        if (url == null) {
            showDefault();
            return;
        }
        Bitmap cached = ImageFetcher.getCached(url);
        if (cached != null) {
            setImageBitmap(cached);
            return;
        }
        showDefault();
        if (load) {
            ImageFetcher.fetch(url, this);
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Forgets the URL and shows the default image; a picture still arriving is dropped.
     */
    public void reset() {
        url = null;
        showDefault();
    }

    /**
     * Drops the remembered picture of the current URL, so the next setAsyncImage fetches it anew
     * (a head picture just uploaded under the same URL).
     */
    public void resetImage() {
        if (url != null) {
            ImageFetcher.remove(url);
        }
        reset();
    }

    /**
     * Called on the UI thread when a fetch ends; a null bitmap leaves the default image.
     */
    void onImageLoaded(String loadedUrl, Bitmap bitmap) {
        if (bitmap != null && loadedUrl.equals(url)) {
            setImageBitmap(bitmap);
        }
    }

    private void showDefault() {
        if (defaultImageResource != 0) {
            setImageResource(defaultImageResource);
        } else {
            setImageDrawable(null);
        }
    }
}
