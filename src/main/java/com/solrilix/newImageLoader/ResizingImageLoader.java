package com.solrilix.newImageLoader;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * An ImageLoader whose views show the picture at a fixed size in pixels.
 */
public class ResizingImageLoader extends ImageLoader {
    private final int width;
    private final int height;

    public ResizingImageLoader(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
    }

    @Override
    public void displayImage(String url, ImageView view, int defaultRes) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        super.displayImage(url, view, defaultRes);
    }
}
