package com.solrilix.utils;

/**
 * Hears what the user picked in a picker dialog: which picker (1 the location picker) and the
 * value (a ChoiceInfo for the location).
 */
public interface PickCallback {
    void onPicked(int which, Object value);
}
