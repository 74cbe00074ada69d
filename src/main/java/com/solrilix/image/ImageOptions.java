package com.solrilix.image;

/**
 * The size list pictures are loaded at.
 */
public class ImageOptions extends BitmapScaler {
    public ImageOptions(int width, int height) {
        super(width, height);
    }
}
