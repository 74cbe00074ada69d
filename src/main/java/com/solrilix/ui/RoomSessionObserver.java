/*
 * Takes the account points from a finished LoginResult and stores them in the session's account
 * info, creating that info if needed.
 */
package com.solrilix.ui;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.login.LoginResult;

class RoomSessionObserver
  implements DataCallback
{
  final RoomActivity activity;

  RoomSessionObserver(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onData(Object data, AsyncDataObserver.STATUS status)
  {
    if (status == AsyncDataObserver.STATUS.FINISH)
    {
      // Data is cast without a type check, so a FINISH callback needs a LoginResult that has an
      // account.
      int points = ((LoginResult)data).getAccount().points;
      UserSession.getInstance().getOrCreateAccountInfo().setPoints(points);
    }
  }
}
