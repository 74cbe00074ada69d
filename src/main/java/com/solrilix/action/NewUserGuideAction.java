/*
 * Starts the NewUserGuider activity with an intent that carries the splash flag under "splash" and
 * the completion value under "next". It also exposes the ids of four guide drawables in a fixed
 * order.
 */
package com.solrilix.action;

import android.content.Intent;

import com.solrilix.DrawableResources;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.ui.NewUserGuider;

public class NewUserGuideAction extends BaseAction {

    public static final int[] guideImages = {
            DrawableResources.guide1,
            DrawableResources.guide2,
            DrawableResources.guide3,
            DrawableResources.guide4
    };

    public NewUserGuideAction(MpchatActivity activity) {
        super(activity);
    }

    private Intent createGuideIntent(boolean isSplash, int completion) {
        Intent intent = new Intent(this.activity, NewUserGuider.class);
        intent.putExtra("splash", isSplash);
        intent.putExtra("next", completion);
        return intent;
    }

    /**
     * The parameter order here is the reverse of createGuideIntent, which takes isSplash first.
     */
    public void startGuide(int completion, boolean isSplash) {
        this.activity.startActivity(createGuideIntent(isSplash, completion));
    }
}
