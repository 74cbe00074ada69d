/*
 * On any click, closes the owner's download helper dialog if that helper has been created; nothing
 * else happens.
 */
package com.solrilix.action;

import android.view.View;

class OpenRoomClickListener implements View.OnClickListener
{
  final AppDownloadAction owner;
  
  OpenRoomClickListener(AppDownloadAction action)
  {
    owner = action;
  }
  
  @Override
  public void onClick(View view)
  {
    if (owner.downloadHelper != null) {
      owner.downloadHelper.cancelNoStyleDialog();
    }
  }
}
