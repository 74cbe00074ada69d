/*
 * Starts each AnimationDrawable found in an ImageSpan of a SpannableStringBuilder, wiring it to
 * the Drawable.Callback given at construction so it can schedule its frames and redraw.
 */
package com.solrilix.utils.viewhelp;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public class AnimatedSpanHelper {
    private final Drawable.Callback callback;

    public AnimatedSpanHelper(Drawable.Callback callback) {
        this.callback = callback;
    }

    public void startAnimations(CharSequence text) {
        // Only a SpannableStringBuilder is scanned; any other CharSequence, including other
        // Spanned types, is ignored.
        if (!(text instanceof SpannableStringBuilder)) {
            return;
        }

        ImageSpan[] imageSpans = ((SpannableStringBuilder) text).getSpans(0, text.length(), ImageSpan.class);
        for (ImageSpan span : imageSpans) {
            Drawable drawable = span.getDrawable();
            if ((drawable instanceof AnimationDrawable)) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                // AnimationDrawable schedules its frames through its callback, so the callback is
                // set before start(); setOneShot(false) makes it loop instead of stopping on the
                // last frame.
                animationDrawable.setCallback(this.callback);
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            }
        }
    }
}
