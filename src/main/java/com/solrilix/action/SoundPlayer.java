/*
 * Loads two lottery sound effects into a SoundPool at construction and plays them by key. Keys
 * 4097 and 4098 hold the load ids of the running and success sounds. playEffect does nothing for a
 * key it has not loaded.
 */
package com.solrilix.action;

import android.media.SoundPool;

import com.solrilix.MovieLotteryResIds;
import com.solrilix.base.activity.MpchatActivity;

import java.util.HashMap;

public class SoundPlayer extends BaseAction {
    SoundPool soundPool;
    HashMap<Integer, Integer> soundIds;

    public void playEffect(int effectKey) {
        if(this.soundPool != null && this.soundIds != null && this.soundIds.size() > 0 && this.soundIds.containsKey(Integer.valueOf(effectKey))) {
            int soundId = ((Integer)this.soundIds.get(Integer.valueOf(effectKey))).intValue();
            // Plays once at full volume on both sides, priority 0, no loop, normal rate.
            this.soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }

    }

    public SoundPlayer(MpchatActivity activity) {
        super(activity);
        this.soundIds = new HashMap<>();
        // Allows up to 10 sounds at once.
        this.soundPool = new SoundPool(10, 1, 5);
        // SoundPool loads asynchronously, so a playEffect right after construction can run before
        // the sound is ready.
        this.soundIds.put(Integer.valueOf(4097), Integer.valueOf(this.soundPool.load(activity, MovieLotteryResIds.lottery_running, 1)));
        this.soundIds.put(Integer.valueOf(4098), Integer.valueOf(this.soundPool.load(activity, MovieLotteryResIds.lottery_success, 1)));
    }
}
