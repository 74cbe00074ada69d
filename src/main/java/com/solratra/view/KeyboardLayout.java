package com.solratra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The room's root layout: it tells a listener when the soft keyboard shows or hides, which it sees
 * as its height shrinking or growing back.
 */
public class KeyboardLayout extends RelativeLayout {
    public static final int KEYBOARD_STATE_INIT = -1;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    /**
     * Told one of the KEYBOARD_STATE_ values.
     */
    public interface OnKybdsChangeListener {
        void onKeyBoardStateChange(int state);
    }

    private OnKybdsChangeListener listener;
    private boolean hasInit = false;
    private boolean hasKeyboard = false;
    private int fullHeight = 0;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkbdStateListener(OnKybdsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!hasInit) {
            hasInit = true;
            fullHeight = b;
            notifyState(KEYBOARD_STATE_INIT);
        } else {
            fullHeight = Math.max(fullHeight, b);
        }
        if (hasInit && hasKeyboard && fullHeight == b) {
            hasKeyboard = false;
            notifyState(KEYBOARD_STATE_HIDE);
        }
        if (hasInit && !hasKeyboard && fullHeight > b) {
            hasKeyboard = true;
            notifyState(KEYBOARD_STATE_SHOW);
        }
    }

    private void notifyState(int state) {
        if (listener != null) {
            listener.onKeyBoardStateChange(state);
        }
    }
}
