/*
 * Keeps the spin loop going each time a step animation ends. While the wheel is not in its final
 * phase, it advances the current phase's step index and switches from phase one to two after the
 * last stage step. It then clears the old cell's highlight, moves to the next cell and calls
 * runSpin again. Once phase is final, no further step is scheduled and the loop stops.
 */
package com.solrilix.action;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class SpinAnimationListener implements Animation.AnimationListener {

    final LotteryWheel outer;
    private final ImageView imageView;
    private final View itemView;

    SpinAnimationListener(LotteryWheel lotteryWheel, ImageView imageview, View view) {
        outer = lotteryWheel;
        imageView = imageview;
        itemView = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (outer.phase != LotteryWheel.PHASE_FINAL) {
            if (outer.phase == LotteryWheel.PHASE_ONE) {
                outer.phaseOneIndex++;
                if (outer.phaseOneIndex >= LotteryWheel.stageSteps.length) {
                    outer.phaseOneIndex = 0;
                    outer.phase = LotteryWheel.PHASE_TWO;
                }
            } else if (outer.phase == LotteryWheel.PHASE_TWO) {
                outer.phaseTwoIndex++;
            } else if (outer.phase == LotteryWheel.PHASE_THREE) {
                outer.phaseThreeIndex++;
            }
            imageView.setBackgroundDrawable(null);
            outer.currentIndex++;
            outer.runSpin(itemView);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
