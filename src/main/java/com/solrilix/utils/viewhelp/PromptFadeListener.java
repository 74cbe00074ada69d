/*
 * Ends the two-second fade of the first-click prompt started by GiftPanel.setPromptVisible: when
 * the animation ends it clears the animation and hides the prompt view, while animation start and
 * repeat are ignored.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;
import android.view.animation.Animation;

class PromptFadeListener implements Animation.AnimationListener {
    final GiftPanel panel;

    PromptFadeListener(GiftPanel panel1) {
        panel = panel1;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        panel.textViewPrompt.clearAnimation();
        panel.textViewPrompt.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
}
