/*
 * Item listener with an empty onViewAction, so every action, item and view passed to it is
 * ignored.
 */
package com.solrilix.utils.fragment;

import android.view.View;

import com.solrilix.utils.viewhelp.ViewItemListener;

class NoOpItemActionListener
  implements ViewItemListener
{
  final LiveListFragment fragment;

  NoOpItemActionListener(LiveListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onViewAction(int action, Object item, View view)
  {
  }
}
