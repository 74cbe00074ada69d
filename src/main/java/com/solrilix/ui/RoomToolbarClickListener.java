/*
 * Handles toolbar buttons by view id: one opens the modify-name dialog with null, one starts
 * FocusListActivity, and one opens the score screen. Any other id does nothing.
 */
package com.solrilix.ui;

import android.content.Intent;
import android.view.View;

import com.solrilix.ViewIds;

class RoomToolbarClickListener
  implements View.OnClickListener
{
  final RoomActivity activity;

  RoomToolbarClickListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    int id = view.getId();
    if (id == ViewIds.btn_modify_name)
    {
      this.activity.showModifyNameDialog(null);
    }
    else if (id == ViewIds.btn_my_attention)
    {
      Intent intent = new Intent(this.activity, FocusListActivity.class);
      this.activity.startActivityAndMark(intent);
    }
    else if (id == ViewIds.btn_goldbean_charge)
    {
      this.activity.openScoreActivity();
    }
  }
}
