/*
 * Callback reporting a view together with a boolean visibility flag for it.
 */
package com.solrilix.view;

import android.view.View;

public interface ViewVisibilityListener {
  public abstract void onVisibilityChanged(View view, boolean visibility);
}
