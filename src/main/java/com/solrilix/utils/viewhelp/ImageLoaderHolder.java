package com.solrilix.utils.viewhelp;

import com.solrilix.newImageLoader.ImageLoader;

/**
 * The image loader the home pages share; null until a page has set one.
 */
public class ImageLoaderHolder {
    private static ImageLoader imageLoader;

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }
}
