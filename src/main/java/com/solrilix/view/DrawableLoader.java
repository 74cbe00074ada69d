/*
 * Supplies the drawable for a FrameLoadDrawable's key; FrameLoadDrawable.load adds nothing when
 * the result is null.
 */
package com.solrilix.view;

import android.graphics.drawable.Drawable;

public interface DrawableLoader {
  Drawable loadDrawable(FrameLoadDrawable drawable, String key);
}
