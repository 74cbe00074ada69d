/*
 * Runs the giving popup's UI updates on this handler's thread, choosing the work by message code.
 * Code 1 carries the seconds left from the countdown; the other codes map to the pullback
 * animation, dismissal, hints, and the wait or result animations. Code 5 compares a stored gift
 * pack count with the pay order type to pick the match or no-match animation, then refreshes
 * account info.
 */
package com.solrilix.action;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.base.log.AppLog;
import com.solrilix.manager.UserSession;
import com.solrilix.utils.AppPrefs;

class GivingHandler
  extends Handler
{
  final RoomPopGivingAction owner;
  
  GivingHandler(RoomPopGivingAction action)
  {
    owner = action;
  }
  
  @Override
  public void handleMessage(Message msg)
  {
    AppLog.debug(owner.tag, "handleMessage,msg.what:" + msg.what);
    switch (msg.what)
    {
    case 1: 
    	//1 is time count down
      if (msg.arg1 < 4) {
        owner.playAnimation(RoomPopGivingAction.AniType.TIMEUPHINT);
      }
      if (owner.waiting)
      {
        // While waiting, the seconds cycle through 0 to 5: for 0 to 2 the blink animation runs and
        // frameIndex grows, and for 3 to 5 the loop animation runs. Once frameIndex passes 3, the
        // end animation is used instead. For example, 14 s gives 2 and blinks.
        int state = msg.arg1 % 6;
        if (owner.frameIndex > 3) {
          owner.startAnimation(owner.getEndAnimation());
        } else if (state < 3) {
          owner.startAnimation(owner.blinkAnim);
          owner.setFrameIndex(owner.frameIndex + 1);
        } else {
          owner.startAnimation(owner.loopAnim);
        }
      }
      else
      {
        // Seconds are shown two digits wide, so 7 becomes "07". The count text is made visible
        // first if it is gone or invisible.
        String leftTime = "" + msg.arg1;
        if (msg.arg1 < 10) {
          leftTime = "0" + msg.arg1;
        }
        if ((owner.countText.getVisibility() == View.GONE) || (owner.countText.getVisibility() == View.INVISIBLE)) {
          owner.countText.setVisibility(View.VISIBLE);
        }
        owner.countText.setText(leftTime);
      }
      break;
    case 2: 
      owner.playAnimation(RoomPopGivingAction.AniType.PULLBACK);
      break;
    case 3: 
      owner.dismissGiving();
      break;
    case 4: 
      owner.showHint(StringResourceIds.taiku_room_giving_getting);
      break;
    case 6: 
      owner.runAnimation(owner.waitAnim);
      break;
    case 5: 
      int giftId = AppPrefs.getGiftPackCount(owner.getActivity());
      // It is a match only when an order exists and its type is positive and equal to the stored
      // count.
      if ((owner.payOrder != null) && (owner.payOrder.type > 0) && (giftId == owner.payOrder.type)) {
        owner.runAnimation(owner.matchAnim);
      } else {
        owner.runAnimation(owner.noMatchAnim);
      }
      UserSession.getInstance().getOrCreateAccountInfo().refreshInfo(null, true);
      break;
    case 7: 
      owner.showHint(StringResourceIds.taiku_room_in_giving_watting_hint);
    }
  }
}
