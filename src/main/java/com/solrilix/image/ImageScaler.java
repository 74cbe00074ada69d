package com.solrilix.image;

/**
 * Scales a picked head picture to the upload size.
 */
public class ImageScaler extends BitmapScaler {
    public ImageScaler(int width, int height) {
        super(width, height);
    }
}
