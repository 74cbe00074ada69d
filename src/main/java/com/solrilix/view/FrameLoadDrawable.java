/*
 * An AnimationDrawable that loops and fills its frames from a DrawableLoader, keyed by the
 * resource key given at construction. load asks the current loader directly, and a non-null result
 * is appended through addFrames before the FrameCallback is notified. onLoaded offers a second
 * path that adds a drawable only when the passed loader is the one currently set, so results from
 * a replaced loader are dropped. Each added source drawable's bounds become this drawable's
 * bounds.
 */
package com.solrilix.view;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * 使用动画完成帧加载的Drawable
 *
 */
public class FrameLoadDrawable extends AnimationDrawable {
  private DrawableLoader loader;
  private FrameCallback callback;
  private int frameIndex = 0;
  private String resourceKey = null;

  public FrameLoadDrawable(String resourceKey) {
    this.resourceKey = resourceKey;
    setOneShot(false);
  }

  /**
   * Copies every frame with its own duration from an AnimationDrawable. Any other drawable becomes
   * a single frame lasting Integer.MAX_VALUE ms, so it stays shown. Null is ignored.
   */
  private void addFrames(Drawable drawable) {
    if (drawable != null) {
      if ((drawable instanceof AnimationDrawable)) {
        AnimationDrawable animation = (AnimationDrawable)drawable;
        for (int i = 0; i < animation.getNumberOfFrames(); i++) {
          int duration = animation.getDuration(i);
          addFrame(animation.getFrame(i), duration);
        }
      }
      else
      {
        addFrame(drawable, 2147483647);
      }
      setBounds(drawable.getBounds());
    }
  }

  private void notifyCallback() {
    if (this.callback != null)
      this.callback.onFrameReady(this);
  }

  /**
   * Only stored for callers; nothing in this class reads the frame index.
   */
  public int getFrameIndex() {
    return this.frameIndex;
  }

  /**
   * Adds one frame with zero duration; the drawable must be non-null because its bounds are read.
   */
  public void addFrame2(Drawable drawable) {
    addFrame(drawable, 0);
    setBounds(drawable.getBounds());
  }

  public void setLoader(DrawableLoader loader) {
    this.loader = loader;
  }

  /**
   * Runs under this object's lock; null drawables and drawables from any loader other than the
   * current one are ignored.
   */
  public void onLoaded(DrawableLoader loader, Drawable drawable) {
    synchronized (this) {
      if (loader == this.loader) {
    	  if (drawable != null) {
          addFrames(drawable);
          notifyCallback();
        }
      }
    }
  }

  public void setCallback(FrameCallback callback) {
    this.callback = callback;
  }

  public void setFrameIndex(int frameIndex) {
    this.frameIndex = frameIndex;
  }

  /**
   * Does nothing when no loader has been set.
   */
  public void load() {
    Drawable drawable = null;
    if (this.loader != null) {
      drawable = this.loader.loadDrawable(this, this.resourceKey);
      if (drawable != null) {
        addFrames(drawable);
        notifyCallback();
      }
    }
  }

  public void loadWith(DrawableLoader loader) {
    setLoader(loader);
    load();
  }
}
