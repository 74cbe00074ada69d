package com.solrilix.utils.fragment;

import com.solrilix.utils.viewhelp.PageChangeCallback;

class PageChangeListener
  implements PageChangeCallback
{
  final LiveListFragment fragment;

  PageChangeListener(LiveListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onPageChanged(int page)
  {
    // access$4300 receives the new page before onPageSelected runs.
    LiveListFragment.access$4300(fragment, page);
    fragment.onPageSelected();
  }
}
