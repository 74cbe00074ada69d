/*
 * When a load reports FINISH, posts a ResultDispatcher on the fragment's UI handler, so the
 * fragment's lists change on that handler's thread. The rooms come from the static
 * ResSetResp.rooms field, not from the data argument.
 */
package com.solrilix.utils.fragment;

import com.solrilix.data.AsyncDataObserver.STATUS;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.room.ResSetResp;
import com.solrilix.network.httpclient.room.RoomInfo;

import java.util.ArrayList;

class ResSetObserver
  implements DataCallback
{
  final LiveListFragment fragment;

  ResSetObserver(LiveListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onData(Object data, STATUS status)
  {
    if ((status == STATUS.FINISH) && (ResSetResp.rooms != null))
    {
      ArrayList<RoomInfo> rooms = ResSetResp.rooms;
      this.fragment.uiHandler.post(new ResultDispatcher(this, rooms));
    }
  }
}
