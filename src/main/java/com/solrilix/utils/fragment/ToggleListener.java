package com.solrilix.utils.fragment;

import com.solrilix.utils.viewhelp.BoolCallback;

class ToggleListener
  implements BoolCallback
{
  final LiveListFragment fragment;

  ToggleListener(LiveListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onToggled(boolean enabled)
  {
    // Enabling dispatches action 20512 if a dispatcher exists. Disabling calls access$4100 with
    // true.
    if (enabled)
    {
      if (this.fragment.actionDispatcher == null)
        return;
      this.fragment.actionDispatcher.dispatch(20512);
      return;
    }
    LiveListFragment.access$4100(fragment, true);
  }
}
