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
    // Enabling dispatches action 20512 if a dispatcher exists. Disabling shows the sys tool.
    if (enabled)
    {
      if (this.fragment.sideAction == null)
        return;
      this.fragment.sideAction.startAile(20512);
      return;
    }
    fragment.setSysToolVisible(true);
  }
}
