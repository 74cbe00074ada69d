package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The cover the room shows over the video while audio and video are being connected.
 */
public class RoomAvWaitingView extends FrameLayout {
    public RoomAvWaitingView(Context context) {
        super(context);
    }

    public RoomAvWaitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
