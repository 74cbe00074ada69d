package com.solrilix.base.update;

/**
 * Hears the result of an update check (AppUpdater): 2 means no update was found or the check
 * could not run.
 */
public interface UpdateListener {
    void onUpdateResult(int result);
}
