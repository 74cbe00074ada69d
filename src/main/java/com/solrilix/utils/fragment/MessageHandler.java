/*
 * Handles messages for the main fragment on its UI handler: what 101 carries status notices, and
 * what 126 carries unread-message updates.
 */
package com.solrilix.utils.fragment;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.httpclient.login.NotifyItem;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.UnreadMessageCache;

class MessageHandler extends UiHandler {
   final MainFragment mainFragment;

   MessageHandler(MainFragment fragment, MpchatActivity act) {
      super(act);
      this.mainFragment = fragment;
   }

   @Override
   public void dispatchMessage(MpchatActivity act, Message msg) {
      boolean isCurrentRead = false;
      boolean isPrevRead;
      switch(msg.what) {
      // For 101, arg1 2 refreshes the header and arg1 4 does nothing. Any other arg1 shows
      // msg.obj, which must be a String, as a one-time toast and then falls through to the return.
      case 101:
         switch(msg.arg1) {
         case 2:
            this.mainFragment.refreshHeaderView();
            return;
         case 3:
         default:
            if(msg.arg1 != 4) {
               DialogHelper.showToastOnce(this.mainFragment.getMpchatActivity(), (String)msg.obj);
            }
         case 4:
            return;
         }
      case 126:
         // Only arg1 0 is handled. The read flag is saved as true when the count is zero or the
         // cache returns null, and as false otherwise. The header visibility is refreshed only
         // when that flag changes, e.g. from read to three unread.
         if(msg.arg1 == 0) {
            NotifyItem unreadMessageCount = UnreadMessageCache.handleUnreadMessage(act, msg, false);
            int unreadCount = unreadMessageCount != null?unreadMessageCount.unreadCount:0;
            isPrevRead = AppPrefs.isMessageRead(this.mainFragment.getActivity());
            if(unreadCount > 0) {
               AppPrefs.saveMessageRead(this.mainFragment.getActivity(), false);
            } else {
               AppPrefs.saveMessageRead(this.mainFragment.getActivity(), true);
               isCurrentRead = true;
            }

            if(isPrevRead != isCurrentRead) {
               this.mainFragment.refreshHeaderVisibility();
            }
         }
      default:
      }
   }
}
