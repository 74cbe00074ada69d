package com.solrilix.utils.viewhelp;

import com.solrilix.struct.GiftInfo;

/**
 * Plain holder pairing a gift with a tab id and a count.
 */
public class TabEntry {
    public GiftInfo item;
    public int tabId;
    public int count;
}
