package com.solrilix.newImageLoader;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.solratra.view.ImageFetcher;

/**
 * Loads pictures by URL into image views (room grids, the welcome icon) through the app's picture
 * fetcher; the default image shows until the picture has come.
 */
public class ImageLoader {
    protected final Context context;
    private FragmentActivity activity;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Ties the loader to the screen it serves.
     */
    public void attach(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void displayImage(String url, ImageView view, int defaultRes) {
        ImageFetcher.show(url, view, defaultRes, true);
    }

    public void loadImage(String url, ImageView view, int defaultRes) {
        displayImage(url, view, defaultRes);
    }

    /**
     * Shows the picture only when it is already in memory (a list being flung), else the default.
     */
    public void displayCachedImage(String url, ImageView view, int defaultRes) {
        ImageFetcher.show(url, view, defaultRes, false);
    }
}
