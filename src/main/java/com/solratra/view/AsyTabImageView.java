package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;


/**
 * The icon of a side-menu tab; it loads the icon address the server names.
 */
public class AsyTabImageView extends AsyncImageView {
    public AsyTabImageView(Context context) {
        super(context);
    }

    public AsyTabImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
