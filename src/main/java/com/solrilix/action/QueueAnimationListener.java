/*
 * Moves an AnimationQueue along from animation-end callbacks. Each end posts message 4097 to the
 * activity, hides the finished view and removes it from the head of pendingViews. It then starts
 * the next head, or marks the queue idle.
 */
package com.solrilix.action;

import android.view.View;
import android.view.animation.Animation;

/**
 * 动画播放完毕后将其移出队列，并播放队列中的下一个
 */
class QueueAnimationListener implements Animation.AnimationListener {
	final AnimationQueue owner;

	private final View view;

	QueueAnimationListener(AnimationQueue varThis, View v) {
		owner = varThis;
		view = v;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// animating is false after clearQueue, so a stale end skips remove(0), which would throw
		// on the emptied list.
		if (owner.animating) {
			owner.sendAnimDone();
			view.setVisibility(View.INVISIBLE);
			owner.pendingViews.remove(0);
			if (owner.pendingViews.size() > 0) {
				owner.animateView(owner.pendingViews.get(0));
			} else {
				owner.animating = false;
			}
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
