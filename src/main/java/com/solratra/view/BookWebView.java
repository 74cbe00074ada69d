package com.solratra.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * The book store page: a MovieWebView whose links follow BookWebViewClient's rules (http in the
 * page when internalNavigation is set, everything else to the system), with a notice bar the
 * page's script can show and the user taps away.
 */
public class BookWebView extends MovieWebView {
    public static final String TAG = "BookWebView";
    boolean internalNavigation = true;
    TextView noticeView;
    Handler handler;

    public BookWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNotice(context);
    }

    public BookWebView(Context context) {
        super(context);
        initNotice(context);
    }

    private void initNotice(Context context) {
        noticeView = new TextView(context);
        noticeView.setVisibility(GONE);
        noticeView.setBackgroundColor(0xCC333333);
        noticeView.setTextColor(0xFFFFFFFF);
        noticeView.setPadding(16, 12, 16, 12);
        noticeView.setOnClickListener(new DismissClickListener(this, 0));
        addView(noticeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP));
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new BookWebViewClient(this);
    }

    @Override
    protected Object createJsInterface() {
        return new BookStoreInterface(this);
    }

    public void setInternalNavigation(boolean internal) {
        internalNavigation = internal;
    }

    /**
     * Told (message 269) when the user closes a notice shown in mode 1.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    final void showNotice(String text, int mode) {
        noticeView.setText(text);
        noticeView.setOnClickListener(new DismissClickListener(this, mode));
        noticeView.setVisibility(VISIBLE);
    }

    /**
     * True when there is a page to go back to; goes there when go is set.
     */
    public boolean navigateBack(boolean go) {
        if (!checkHistory()) {
            return false;
        }
        if (go) {
            browser.goBack();
        }
        return true;
    }

    /**
     * The book page's script bridge: the MovieWebView calls plus a notice and a history reset.
     */
    public static class BookStoreInterface extends JsBridge {
        final BookWebView bookWebView;

        BookStoreInterface(BookWebView bookWebView) {
            super(bookWebView);
            this.bookWebView = bookWebView;
        }

        @JavascriptInterface
        public void showNotice(final String text, final int mode) {
            bookWebView.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    bookWebView.showNotice(text, mode);
                }
            });
        }

        @JavascriptInterface
        public void clearHistory() {
            bookWebView.uiHandler.post(new ClearHistoryRunnable(this));
        }
    }
}
