/*
 * Records the end of the menu's expand animation by setting the owner's animState to 4354. This
 * lets AnimatedMenuAction.show collapse the menu on its next call.
 */
package com.solrilix.action;

import android.view.animation.Animation;

class MenuAnimationListener
implements Animation.AnimationListener {
    final AnimatedMenuAction owner;

    MenuAnimationListener(AnimatedMenuAction animatedMenuAction) {
        this.owner = animatedMenuAction;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.animState = 4354;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
