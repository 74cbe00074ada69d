/*
 * Runs when the user guide ends. It records the guide as shown, opens host pages 2 and then 4,
 * calls openLogin(false) and re-enables interaction on the host activity last.
 */
package com.solrilix.utils.fragment;

import com.solratra.view.OnGuideFinishListener;
import com.solrilix.base.activity.BaseActivity;
import com.solrilix.ui.MainActivity;
import com.solrilix.utils.AppPrefs;

class GuideCallback implements OnGuideFinishListener {
   final MainFragment mainFragment;

   GuideCallback(MainFragment mainFragment) {
      this.mainFragment = mainFragment;
   }

   @Override
   public void onGuideFinish() {
      // The flag is written only while it still asks for the guide, so a repeat call leaves it as
      // it is.
      if(AppPrefs.shouldShowGuide(this.mainFragment.getActivity(), "show_user_guider")) {
         AppPrefs.markGuideShown(this.mainFragment.getActivity(), "show_user_guider");
      }

      // The host activity must be a BaseActivity, or these casts throw ClassCastException.
      MainActivity.open((BaseActivity)this.mainFragment.getActivity(), 2);
      MainActivity.open((BaseActivity)this.mainFragment.getActivity(), 4);
      this.mainFragment.openLogin(false);
      ((BaseActivity)this.mainFragment.getActivity()).setInteractionEnabled(true);
   }
}
