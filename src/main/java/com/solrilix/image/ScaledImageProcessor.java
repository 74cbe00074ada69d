package com.solrilix.image;

/**
 * Scales a loaded picture to the size of the view's mask before it is shown.
 */
public class ScaledImageProcessor extends BitmapScaler {
    public ScaledImageProcessor(int width, int height) {
        super(width, height);
    }
}
