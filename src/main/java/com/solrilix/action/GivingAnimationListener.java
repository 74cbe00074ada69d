/*
 * Forwards the end of an animation to RoomPopGivingAction.onAnimationFinished. Start and repeat
 * events are ignored, so the owner hears of a run only when it completes.
 */
package com.solrilix.action;

import android.view.animation.Animation;

class GivingAnimationListener
  implements Animation.AnimationListener
{
  final RoomPopGivingAction owner;
  
  GivingAnimationListener(RoomPopGivingAction action)
  {
    owner = action;
  }
  
  @Override
  public void onAnimationEnd(Animation animation)
  {
    owner.onAnimationFinished();
  }
  
  @Override
  public void onAnimationRepeat(Animation animation) {}
  
  @Override
  public void onAnimationStart(Animation animation) {}
}
