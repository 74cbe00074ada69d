/*
 * Callback that FrameLoadDrawable invokes with itself after it has added loaded frames.
 */
package com.solrilix.view;

public interface FrameCallback {
  void onFrameReady(FrameLoadDrawable FrameLoadDrawable);
}
