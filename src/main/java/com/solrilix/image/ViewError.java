package com.solrilix.image;

import com.solrilix.view.DrawableLoader;
import com.solrilix.view.FrameLoadDrawable;

import android.graphics.drawable.Drawable;

/**
 * A picture inside chat text (an emoticon by URL): it shows the placeholder until its loader has
 * delivered the picture, which is loaded when the drawable is made.
 */
public class ViewError extends FrameLoadDrawable {

    public ViewError(String url, DrawableLoader loader) {
        super(url);
        loadWith(loader);
    }

    /** Shown while the picture is not there yet. */
    public void setPlaceholder(Drawable placeholder) {
        if (placeholder != null && getNumberOfFrames() == 0) {
            placeholder.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
            addFrame2(placeholder);
        }
    }
}
