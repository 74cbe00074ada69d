/*
 * Runs on the UI handler and shows the response's value, converted with String.valueOf, as the
 * main fragment's status text.
 */
package com.solrilix.utils.fragment;

import com.solrilix.network.httpclient.api.entity.StatusResponse;

class ResponseTextTask implements Runnable {
   private final StatusResponse response;
   final ResponseObserver parent;

   ResponseTextTask(ResponseObserver parent, StatusResponse response) {
      this.parent = parent;
      this.response = response;
   }

   @Override
   public void run() {
      this.parent.mainFragment.setStatusText(String.valueOf(this.response.value));
   }
}
