/*
 * Routes item actions to the fragment. Action 2 is forwarded as dispatchAction(2, item, view),
 * action 3 calls refreshTabState, and any other action is ignored.
 */
package com.solrilix.utils.fragment;

import android.view.View;

import com.solrilix.utils.viewhelp.ViewItemListener;

class ItemActionListener
  implements ViewItemListener
{
  final LiveListFragment fragment;

  ItemActionListener(LiveListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onViewAction(int action, Object item, View view)
  {
    switch (action)
    {
    case 2:
      this.fragment.dispatchAction(2, item, view);
      break;
    case 3:
      this.fragment.refreshTabState();
      break;
    default:
      break;
    }
  }
}
