/*
 * Treats a click on the textContent view as a menu tag click with true; clicks on other views are
 * ignored.
 */
package com.solrilix.ui;

import android.view.View;

import com.solrilix.ViewIds;

class RoomTextShowListener
  implements View.OnClickListener
{
  final RoomActivity activity;

  RoomTextShowListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    if (view.getId() == ViewIds.textContent)
      this.activity.onMenuTagClick(view, true);
  }
}
