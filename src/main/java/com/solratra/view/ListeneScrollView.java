package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports each scroll offset change to a listener (the gift panel's
 * tab strip uses it to show its arrows).
 */
public class ListeneScrollView extends HorizontalScrollView {
    private OnScrollChangedListener scrollListener;

    public ListeneScrollView(Context context) {
        super(context);
    }

    public ListeneScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListeneScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
