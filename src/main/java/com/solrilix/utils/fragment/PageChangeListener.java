/*
 * Forwards a page change to the fragment. It first selects the tab for that page and then runs the
 * fragment's page-selected handling.
 */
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
    // selectTab receives the new page before onPageSelected runs.
    fragment.selectTab(page);
    fragment.onPageSelected();
  }
}
