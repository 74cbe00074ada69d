/*
 * Maps tab item actions to fragment actions. Action 1 is dispatched as action 17, action 2 passes
 * through as 2, and any other action is ignored.
 */
package com.solrilix.utils.fragment;

import android.view.View;

import com.solrilix.utils.viewhelp.ViewItemListener;

class TabActionListener
  implements ViewItemListener
{
  final LiveListFragment fragment;

  TabActionListener(LiveListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onViewAction(int action, Object item, View view)
  {
    switch (action)
    {
    case 1:
      this.fragment.dispatchAction(17, item, view);
      break;
    case 2:
      this.fragment.dispatchAction(2, item, view);
      break;
    default:
      break;
    }
  }
}
