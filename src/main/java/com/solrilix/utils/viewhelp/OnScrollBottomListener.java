package com.solrilix.utils.viewhelp;

/**
 * Told when a list has been scrolled to its last row.
 */
public interface OnScrollBottomListener {
    void onScrollBottom();
}
