package com.solrilix.utils.fragment;

import com.solratra.view.ErrorCodeCallback;

class ErrorCodeListener
  implements ErrorCodeCallback
{
  final LiveListFragment fragment;

  ErrorCodeListener(LiveListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onErrorCode(int code)
  {
    // Error codes are acted on only while page 1 is current.
    if (this.fragment.tabController.getCurrentTab() != 1)
      return;
    // -4 passes false and -5 passes true. Any other code skips setTopBarVisible but still
    // updates the title of page 1.
    if (code == -4)
      fragment.setTopBarVisible(false);
    else if (code == -5)
      fragment.setTopBarVisible(true);
    fragment.updateTitle(1);
  }
}
