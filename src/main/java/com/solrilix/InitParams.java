package com.solrilix;

/**
 * Resource settings handed to AppInfoInitUtil.init: resId is the icon of download items.
 */
public class InitParams {
    public int resId;
}
