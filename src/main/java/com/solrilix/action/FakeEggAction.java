/*
 * Schedules a repeating task on a Handler bound to the constructing thread; each run posts a
 * simulated public room message. Names and message texts come from two string-array resources.
 */
package com.solrilix.action;

import android.os.Handler;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.ViewResources;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.utils.TimeUtils;

import java.util.ArrayList;

public class FakeEggAction extends BaseAction
{
    private ArrayList<String> history = new ArrayList<String>();
    Handler handler = new Handler();

    final String[] pubNames;

    final String[] pubMessages;

    final int startIndex;

    final int baseTime;

    /**
     * Delay in milliseconds between runs; it is used for the first post and for every repost.
     */
    static int delayMillis = 180300;

    Runnable eggTask = new FakeEggRunnable(this);

    public FakeEggAction(MpchatActivity activity)
    {
        super(activity);
        pubNames = activity.getResources().getStringArray(ViewResources.fake_egg_pub_name);
        pubMessages = activity.getResources().getStringArray(ViewResources.fake_egg_public_msg);
        // Names are taken in blocks of five per day, so day index 3 gives start 10. An index
        // outside the name array falls back to 0.
        int index = (TimeUtils.getDayIndex() - 1) * 5;
        if (index >= 0 && index < this.pubNames.length)
        {
            this.startIndex = index;
        }
        else
        {
            this.startIndex = 0;
        }
        // Start time in seconds; FakeEggRunnable measures elapsed time from this value.
        this.baseTime = (int) (TimeUtils.getCurrentTime() / 1000L);
        // Only the first run depends on this setting; after that the runnable reposts itself.
        if (AppInfoInitUtil.isFakeEggEnabled())
        {
            handler.postDelayed(eggTask, delayMillis);
        }
    }

    public void stopEgg()
    {
        // Removes every pending callback on this handler, which ends the self-reposting loop.
        handler.removeCallbacksAndMessages(null);
    }

}
