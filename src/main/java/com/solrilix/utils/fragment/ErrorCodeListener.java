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
    if (this.fragment.roomPager.getCurrentPage() != 1)
      return;
    // -4 passes false and -5 passes true. Any other code skips access$3800 but still reaches
    // access$4000 for page 1.
    if (code == -4)
      LiveListFragment.access$3800(fragment, false);
    else if (code == -5)
      LiveListFragment.access$3800(fragment, true);
    LiveListFragment.access$4000(fragment, 1);
  }
}
