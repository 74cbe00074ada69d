/*
 * Toggle callback that ignores both the checked state and the view, and always calls
 * clearMessages(null, false) on the fragment.
 */
package com.solrilix.utils.fragment;

import android.view.View;

import com.solrilix.view.ViewToggleListener;

class LiveListRefreshListener
  implements ViewToggleListener
{
  final LiveListFragment fragment;

  LiveListRefreshListener(LiveListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onToggle(boolean checked, View view)
  {
    this.fragment.clearMessages(null, false);
  }
}
