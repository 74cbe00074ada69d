package com.solrilix.base.activity;

import android.graphics.drawable.Drawable;

/**
 * What a page of the main screen is opened with (PageFragmentManager.switchPage): its title, the
 * tab (category) the live list opens on (-1 keeps the current one), the top bar icons, and the
 * live list's data handed over between pages.
 */
public class ActivityParams {
    public int titleId;
    public int category = -1;
    public Drawable backDrawable;
    public Drawable forwardDrawable;
    public Object pageData;
}
