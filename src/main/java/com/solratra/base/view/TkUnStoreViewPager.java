package com.solratra.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class TkUnStoreViewPager extends ViewPager {
    public TkUnStoreViewPager(Context context) {
        super(context);
    }

    public TkUnStoreViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
