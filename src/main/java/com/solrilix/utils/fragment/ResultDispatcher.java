/*
 * Runs on the fragment's UI handler and applies each loaded RoomInfo by its type. Types 2, 3, 4
 * and 5 raise their list's updated flag, and a posted task clears it 500 ms later. Types 1 and 0
 * replace their room lists and end their loading state, and type 1001 sets the special room. After
 * the loop, message 118 makes the handler update the title and refresh the UI. If the fragment has
 * no tab controller, nothing happens.
 */
package com.solrilix.utils.fragment;

import com.solrilix.network.httpclient.room.RoomInfo;

import java.util.ArrayList;
import java.util.Iterator;

class ResultDispatcher
  implements Runnable
{
  final ResSetObserver observer;
  /**
   * Raw list: each element is cast to RoomInfo, so an element of any other type throws
   * ClassCastException.
   */
  private final ArrayList items;

  ResultDispatcher(ResSetObserver observer, ArrayList items)
  {
    this.observer = observer;
    this.items = items;
  }

  @Override
  public void run()
  {
    if (observer.fragment.tabController != null)
    {
      // each room info updates the list matching its type
      for (Iterator iterator = items.iterator(); iterator.hasNext(); )
      {
        RoomInfo roomInfo = (RoomInfo)iterator.next();
        // The object returned by adjustRoomTab replaces the original and is the one added and
        // checked.
        roomInfo = observer.fragment.adjustRoomTab(roomInfo);
        observer.fragment.tabController.applyRoomInfo(roomInfo);
        // type4List must be non-null whenever a valid type-4 room arrives, because this branch
        // does not check it.
        if ((roomInfo.type == 4) && (roomInfo.isValid()))
        {
          observer.fragment.type4List.setUpdated(true);
          // A second valid type-4 room in the same batch posts a second task; both clear the same
          // flag.
          observer.fragment.uiHandler.postDelayed(new ClearFirstTabTask(this), 500L);
        }
        if ((this.observer.fragment.type2List != null) && (roomInfo.type == 2) && (roomInfo.isValid()))
        {
          this.observer.fragment.type2List.setUpdated(true);
          this.observer.fragment.uiHandler.postDelayed(new ClearSecondTabTask(this), 500L);
        }
        if ((this.observer.fragment.type3List != null) && (roomInfo.type == 3) && (roomInfo.isValid()))
        {
          this.observer.fragment.type3List.setUpdated(true);
          this.observer.fragment.uiHandler.postDelayed(new ClearThirdTabTask(this), 500L);
        }
        if ((this.observer.fragment.type1List != null) && (roomInfo.type == 1) && (roomInfo.isValid()))
        {
          // The type-1 list gets this room's rooms, and type-1 loading ends only if a load state
          // exists.
          this.observer.fragment.type1List.setRooms(roomInfo.rooms);
          if (this.observer.fragment.loadState != null)
            this.observer.fragment.loadState.setType1Loading(false);
        }
        if ((this.observer.fragment.type1List != null) && (roomInfo.type == 1001) && (roomInfo.isValid()))
        {
          this.observer.fragment.type1List.setSpecialRoom(roomInfo);
          this.observer.fragment.specialRoomLoaded = true;
          // Page 1 is refreshed right away only when it is the current tab; specialRoomLoaded is
          // set either way.
          if ((this.observer.fragment.tabController != null) && (this.observer.fragment.tabController.getCurrentTab() == 1))
            this.observer.fragment.refreshPage(1);
        }
        if ((this.observer.fragment.type0List != null) && (roomInfo.type == 0) && (roomInfo.isValid()))
        {
          this.observer.fragment.type0List.setRooms(roomInfo.rooms);
          if (this.observer.fragment.loadState != null)
            this.observer.fragment.loadState.setType0Loading(false);
        }
        // Taken from any type-0 room, even one that fails isValid. A later type-0 room in the
        // batch overwrites the text, and PopupTipController shows it as the VIP tip text.
        if (roomInfo.type == 0)
          this.observer.fragment.vipTipText = roomInfo.noticeText;
        if ((this.observer.fragment.type5List != null) && (roomInfo.type == 5) && (roomInfo.isValid()))
        {
          this.observer.fragment.type5List.setUpdated(true);
          this.observer.fragment.uiHandler.postDelayed(new ClearFifthTabTask(this), 500L);
        }
      }
      // Sent once per batch after all rooms are applied, even when the list is empty.
      observer.fragment.sendToHandler(118);
    }
  }
}
