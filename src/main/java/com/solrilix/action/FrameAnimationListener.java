/*
 * Chains a LotteryDialog's slot animation. Each time an animation ends, it advances the dialog's
 * phase counters, clears the finished frame's background, increments index and asks the dialog to
 * animate the next slot. Phase 262 ends the chain. Phase 259 counts spinStep, phase 260 counts
 * extraStep and phase 261 counts finalStep.
 */
package com.solrilix.action;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class FrameAnimationListener implements Animation.AnimationListener {
    final LotteryDialog outer;

    private final ImageView frameView;

    private final View nextView;

    FrameAnimationListener(LotteryDialog dlg, ImageView iv, View finishView) {
        outer = dlg;
        frameView = iv;
        nextView = finishView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (outer.phase == 262) {
            return;
        }
        if (outer.phase == 259) {
            outer.spinStep++;
            // Example: with 5 spin delays, the fifth animation end resets spinStep to 0 and moves
            // to phase 260.
            if (outer.spinStep >= LotteryDialog.spinDelays.length) {
                outer.spinStep = 0;
                outer.phase = 260;
            }
        }
        else if (outer.phase == 260) {
            outer.extraStep++;
        }
        else if (outer.phase == 261) {
            outer.finalStep++;
        }
        frameView.setBackgroundDrawable(null);
        outer.index++;
        outer.animateNextSlot(nextView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
