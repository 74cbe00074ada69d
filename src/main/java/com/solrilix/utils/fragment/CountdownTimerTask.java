/*
 * When the countdown ends, sends message 119 to the fragment's handler. LiveListMessageHandler
 * turns that into animateBottomBar(false, -1). Each tick does nothing.
 */
package com.solrilix.utils.fragment;

import com.solrilix.utils.CountDownHelper;

class CountdownTimerTask extends CountDownHelper
{
  final LiveListFragment fragment;

  CountdownTimerTask(LiveListFragment fragment, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.fragment = fragment;
  }

  @Override
  public void onFinish()
  {
    fragment.sendToHandler(119);
  }

  @Override
  public void onTick(long millisUntilFinished)
  {
  }
}
