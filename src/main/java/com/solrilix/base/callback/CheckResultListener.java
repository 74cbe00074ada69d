package com.solrilix.base.callback;

import com.solrilix.base.update.UpdateListener;

/**
 * The update check's listener as UpdateAction names it: the result of AppUpdater arrives as
 * onCheckResult.
 */
public interface CheckResultListener extends UpdateListener {
    void onCheckResult(int result);

    @Override
    default void onUpdateResult(int result) {
        onCheckResult(result);
    }
}
