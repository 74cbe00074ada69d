/*
 * Shows and collapses a menu view with an expand animation. The first show makes the view visible
 * and attaches the animation, whose listener sets animState to 4354 when it ends. A show while
 * expanded collapses the menu only once animState is 4354, so taps during the first animation do
 * nothing.
 */
package com.solrilix.action;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.solrilix.AnimResources;
import com.solrilix.base.activity.MpchatActivity;

public class AnimatedMenuAction
extends BaseAction {
    private boolean expanded = false;
    /**
     * Starts at 4353 and becomes 4354 after an expand animation ends; hide does not reset it, so
     * later expansions can be collapsed at once.
     */
    int animState = 4353;
    private View menuView = null;

    public AnimatedMenuAction(MpchatActivity mpchatActivity, View view) {
        super(mpchatActivity);
        this.expanded = false;
        this.menuView = view;
    }

    public void show() {
        if (this.menuView != null) {
            if (!this.expanded) {
                this.expanded = true;
                this.menuView.setVisibility(View.VISIBLE);
                // The cast requires the resource to load as an AnimationSet.
                Animation animation = (AnimationSet)AnimationUtils.loadAnimation(this.activity, AnimResources.room_menu_expand);
                animation.setAnimationListener(new MenuAnimationListener(this));
                this.menuView.setAnimation(animation);
            } else if (this.animState == 4354) {
                this.hide();
            }
        }
    }

    public void hide() {
        if (this.menuView != null) {
            // Clearing the animation first stops any expand still running before the view is
            // hidden.
            this.menuView.clearAnimation();
            this.menuView.setVisibility(View.GONE);
        }
        this.expanded = false;
    }
}
