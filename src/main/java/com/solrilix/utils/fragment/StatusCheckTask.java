/*
 * Scans a list of RoomInfo entries and asks the main fragment to refresh its data only when an
 * active room exists for game id 0 and one for game id 1. An empty list, or only one of the two
 * being active, causes no refresh.
 */
package com.solrilix.utils.fragment;

import com.solrilix.network.httpclient.room.RoomInfo;

import java.util.ArrayList;
import java.util.Iterator;

class StatusCheckTask implements Runnable {
   private final ArrayList infos;
   final ResultListObserver outer;

   StatusCheckTask(ResultListObserver outer, ArrayList infos) {
      this.outer = outer;
      this.infos = infos;
   }

   @Override
   public void run() {
      boolean firstGameActive = false;
      boolean secondGameActive = false;
      Iterator iterator = this.infos.iterator();

      while(iterator.hasNext()) {
         // Every element must be a RoomInfo, or this cast throws ClassCastException.
         RoomInfo roomInfo = (RoomInfo)iterator.next();
         if(roomInfo.gameId == 0 && roomInfo.isActive()) {
            firstGameActive = true;
         }

         if(roomInfo.gameId == 1 && roomInfo.isActive()) {
            secondGameActive = true;
         }
      }

      if(secondGameActive && firstGameActive) {
         this.outer.mainFragment.refreshData(true);
      }

   }
}
