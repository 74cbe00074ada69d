package com.solrilix.utils.viewhelp;

/**
 * Ordinals are the tab indexes and list positions, so order matters.
 */
public enum ViewPagerSetuperOrderSong$TABINDEX {
    TAB_SONGLIST,
    TAB_ORDERDLIST
}
