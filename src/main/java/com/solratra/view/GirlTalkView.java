package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The guide girl with her speech bubble in dialogs; its children come from the layout.
 */
public class GirlTalkView extends LinearLayout {
    public GirlTalkView(Context context) {
        super(context);
    }

    public GirlTalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
