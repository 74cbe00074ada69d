package com.solrilix.utils.fragment;

import com.solratra.view.OnReloadListener;
import com.solrilix.manager.PageFragmentManager;

class ReloadCallback implements OnReloadListener {
   final MainFragment mainFragment;

   ReloadCallback(MainFragment mainFragment) {
      this.mainFragment = mainFragment;
   }

   @Override
   public void onReload() {
      // On reload, always switches the shared page manager to page 5; the held fragment is not
      // used.
      PageFragmentManager.getInstance().switchPage(5);
   }
}
