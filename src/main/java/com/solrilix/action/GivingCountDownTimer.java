/*
 * Drives the giving countdown. Each tick posts a message with what 1 and the remaining whole
 * seconds to the owner, and finishing sets the owner's state to 2.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.utils.CountDownHelper;

class GivingCountDownTimer
  extends CountDownHelper
{
  final RoomPopGivingAction owner;
  
  GivingCountDownTimer(RoomPopGivingAction action, long millisInFuture, long countDownInterval)
  {
  	//param1 is count,param2 is interval
    super(millisInFuture, countDownInterval);
    owner = action;
  }
  
  @Override
  public void onFinish()
  {
    owner.setState(2);
  }
  
  @Override
  public void onTick(long millisUntilFinished)
  {
    Message message = new Message();
    message.what = 1;
    // The cast binds before the division, so the milliseconds are truncated to int and then
    // divided by 1000; for example, 4999 ms posts 4.
    message.arg1 = ((int)millisUntilFinished / 1000);
    owner.postMessage(message);
  }
}
