package com.solrilix.utils;

import android.os.CountDownTimer;

/**
 * A countdown that calls onTick every countDownInterval ms (the first tick at start) and onFinish
 * once millisInFuture ms have passed; cancel() stops it.
 */
public abstract class CountDownHelper extends CountDownTimer {

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
