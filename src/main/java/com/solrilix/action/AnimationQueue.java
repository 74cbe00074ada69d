/*
 * Plays one shared animation on views one at a time, in the order they arrive. addView appends to
 * pendingViews and starts the head only when animating is false. QueueAnimationListener then moves
 * the queue along from each animation's end, so while animating is true the head of pendingViews
 * is the view being animated.
 */
package com.solrilix.action;

import android.os.Message;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.AnimResources;

import java.util.ArrayList;

/**
 * 动画队列管理。
 */
public class AnimationQueue extends BaseAction {

	public AnimationQueue(MpchatActivity activity) {
		super(activity);
	}

	ArrayList<View> pendingViews = new ArrayList<View>();

	boolean animating = false;

	void animateView(View view) {
		view.setVisibility(View.VISIBLE);

		AnimationSet animView = (AnimationSet) AnimationUtils.loadAnimation(
				activity, AnimResources.hands_count_anim);
		QueueAnimationListener listener = new QueueAnimationListener(this, view);
		animView.setAnimationListener(listener);
		view.setAnimation(animView);
	}

	final void sendAnimDone() {
		Message msg = Message.obtain();
		msg.what = 4097;
		activity.sendUiMessage(msg);
	}

	public void addView(View view) {
		if (view != null) {
			pendingViews.add(view);
		}

		if (pendingViews.size() > 0 && animating == false) {
			animating = true;
			animateView(pendingViews.get(0));
		}
	}

	public void clearQueue() {
		if (pendingViews.size() > 0) {
			pendingViews.clear();
			// Clearing animating makes the listener of an animation that is still running ignore
			// its end, so it neither removes from the emptied list nor starts another view.
			animating = false;
		}
	}
}
