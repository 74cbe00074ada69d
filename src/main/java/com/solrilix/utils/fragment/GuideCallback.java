package com.solrilix.utils.fragment;

import com.solratra.view.OnGuideFinishListener;
import com.solrilix.base.activity.BaseActivity;
import com.solrilix.manager.PageFragmentManager;
import com.solrilix.utils.AppPrefs;

class GuideCallback implements OnGuideFinishListener {
   final MainFragment mainFragment;

   GuideCallback(MainFragment mainFragment) {
      this.mainFragment = mainFragment;
   }

   @Override
   public void onGuideFinish() {
      // Records the user guide as shown, so this check passes only once.
      if(AppPrefs.shouldShowMarqueeGuider(this.mainFragment.getActivity(), "show_user_guider")) {
         AppPrefs.recordMarqueeGuiderShown(this.mainFragment.getActivity(), "show_user_guider");
      }

      // Switches to page 2 and then page 4, opens login, and re-enables interaction. The host
      // activity must be a BaseActivity.
      PageFragmentManager.getInstance().switchPage(2);
      PageFragmentManager.getInstance().switchPage(4);
      this.mainFragment.openLogin(false);
      ((BaseActivity)this.mainFragment.getActivity()).setInteractionEnabled(true);
   }
}
