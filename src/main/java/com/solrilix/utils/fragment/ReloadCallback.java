/*
 * Reload listener that hands the reload to the host activity, which must be a BaseActivity for the
 * cast to succeed.
 */
package com.solrilix.utils.fragment;

import com.solratra.view.OnReloadListener;
import com.solrilix.base.activity.BaseActivity;
import com.solrilix.ui.MainActivity;

class ReloadCallback implements OnReloadListener {
   final MainFragment mainFragment;

   ReloadCallback(MainFragment mainFragment) {
      this.mainFragment = mainFragment;
   }

   @Override
   public void onReload() {
      // On reload, always switches the host activity to page 5.
      MainActivity.open((BaseActivity)this.mainFragment.getActivity(), 5);
   }
}
