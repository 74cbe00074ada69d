package com.solrilix.utils.viewhelp;

/**
 * Told the tab id whose page the home pager now shows.
 */
public interface PageChangeCallback {
    void onPageChanged(int page);
}
