package com.solrilix.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.solrilix.view.FrameLoadDrawable;

/**
 * AsyncBitmapLoader for callers that want the bitmap itself: load gives the picture when it is
 * in memory and otherwise starts fetching it for the target (which may be null) and gives null.
 */
public class CallbackBitmapLoader extends AsyncBitmapLoader {

    public CallbackBitmapLoader(Context context) {
        super(context);
    }

    public Bitmap load(FrameLoadDrawable target, String url, Object options) {
        Bitmap cached = getCached(url);
        if (cached == null) {
            loadDrawable(target, url);
        }
        return cached;
    }
}
