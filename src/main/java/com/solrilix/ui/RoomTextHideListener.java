/*
 * Treats a click on the textContent view as a menu tag click with false; clicks on other views are
 * ignored.
 */
package com.solrilix.ui;

import android.view.View;

import com.solrilix.ViewIds;

class RoomTextHideListener
  implements View.OnClickListener
{
  final RoomActivity activity;

  RoomTextHideListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    if (view.getId() == ViewIds.textContent)
      this.activity.onMenuTagClick(view, false);
  }
}
