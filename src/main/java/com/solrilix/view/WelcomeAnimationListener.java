/*
 * Listener for the welcome view's exit animation, which WelcomeView.hide attaches. When the
 * animation ends the view is set to GONE. If a name hint is still pending, it is applied and the
 * view slides back in.
 */
package com.solrilix.view;

import android.view.View;
import android.view.animation.Animation;

class WelcomeAnimationListener implements Animation.AnimationListener {
    final WelcomeView owner;

    WelcomeAnimationListener(WelcomeView welcomeView) {
      owner = welcomeView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      owner.view.setVisibility(View.GONE);
      if (owner.applyNameHint(true))
        owner.showAnimated();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
