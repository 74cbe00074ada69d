/*
 * Handles clicks for the giving popup. Only a click on the owner's give button changes its state:
 * to 7 while waiting is set, and to 3 otherwise.
 */
package com.solrilix.action;

import android.view.View;

class GivingClickListener
  implements View.OnClickListener
{
  final RoomPopGivingAction owner;
  
  GivingClickListener(RoomPopGivingAction action)
  {
    owner = action;
  }
  
  @Override
  public void onClick(View view)
  {
    if (view.equals(owner.giveButton)) {
      if (owner.waiting) {
        owner.setState(7);
      } else {
        owner.setState(3);
      }
    }
  }
}
