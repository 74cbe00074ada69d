package com.solratra.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * A one-line text that scrolls sideways (room notices, the room name). Texts added with addText
 * are shown one after another; the listener hears when the view starts (1) and stops (0) showing.
 */
public class MarqueeTextView extends TextView {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_SCROLLING = 1;

    /**
     * Told STATUS_SCROLLING when a text starts and STATUS_IDLE when the queue has run out.
     */
    public interface OnViewStatusChangeListener {
        void onViewStatusChange(int status);
    }

    private static final long SHOW_MS = 8000;
    private final LinkedList<CharSequence> queue = new LinkedList<CharSequence>();
    private OnViewStatusChangeListener statusListener;
    private boolean paused = false;
    private boolean running = false;
    private final Runnable nextText = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    /**
     * Keeps the marquee running without focus.
     */
    @Override
    public boolean isFocused() {
        return !paused;
    }

    public void setMarqueeText(String text) {
        setText(text);
        setSelected(!paused);
    }

    public void addText(SpannableStringBuilder text) {
        queue.add(text);
        if (!running) {
            showNext();
        }
    }

    private void showNext() {
        removeCallbacks(nextText);
        CharSequence text = queue.poll();
        if (text == null) {
            running = false;
            notifyStatus(STATUS_IDLE);
            return;
        }
        boolean wasRunning = running;
        running = true;
        setText(text);
        setSelected(!paused);
        if (!wasRunning) {
            notifyStatus(STATUS_SCROLLING);
        }
        postDelayed(nextText, SHOW_MS);
    }

    public void pauseScroll() {
        paused = true;
        setSelected(false);
    }

    public void resumeScroll() {
        paused = false;
        setSelected(true);
    }

    public void setOnViewStatusChangeListener(OnViewStatusChangeListener listener) {
        statusListener = listener;
    }

    private void notifyStatus(int status) {
        if (statusListener != null) {
            statusListener.onViewStatusChange(status);
        }
    }
}
