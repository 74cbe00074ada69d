package com.solrilix.image;

import android.graphics.Bitmap;

/**
 * Scales pictures to a fixed size (width x height); null stays null.
 */
public class BitmapScaler {
    public final int width;
    public final int height;

    public BitmapScaler(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Bitmap scale(Bitmap bitmap) {
        if (bitmap == null || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
