package com.solratra.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.solrilix.utils.viewhelp.BoolCallback;

/**
 * A home-tab web page (films, help): a WebView that keeps its navigation inside, offers the page
 * a script bridge named "androidApi" (pay for the large bag, expand/collapse, go back), and
 * handles the back key through the page's history.
 */
public class MovieWebView extends FrameLayout {
    public static final String TAG = "MovieWebView";
    protected Context context;
    protected WebView browser;
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());
    private BoolCallback payListener;
    private OnBackKeyListener backKeyListener;
    private boolean clearHistory = false;
    private boolean webViewExpend = false;

    public MovieWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MovieWebView(Context context) {
        super(context);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        this.context = context;
        browser = new WebView(context);
        WebSettings settings = browser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        browser.setWebViewClient(createWebViewClient());
        browser.addJavascriptInterface(createJsInterface(), "androidApi");
        addView(browser, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected WebViewClient createWebViewClient() {
        return new PageClient(this);
    }

    protected Object createJsInterface() {
        return new JsBridge(this);
    }

    public void loadPage(String url) {
        if (browser != null && url != null) {
            browser.loadUrl(url);
        }
    }

    public void stopPage() {
        if (browser != null) {
            browser.stopLoading();
        }
    }

    /**
     * The next page that finishes loading starts a fresh history.
     */
    public void setIsClearHistory(boolean isClear) {
        clearHistory = isClear;
    }

    final void onPageLoaded() {
        if (clearHistory && browser != null) {
            browser.clearHistory();
            clearHistory = false;
        }
    }

    public boolean checkHistory() {
        return browser != null && browser.canGoBack();
    }

    /**
     * Goes one page back when there is one; true when it did.
     */
    public boolean handleBackKey() {
        if (checkHistory()) {
            browser.goBack();
            return true;
        }
        return false;
    }

    /**
     * True while the page shows expanded (e.g. a film full screen); the host keeps the back key.
     */
    public boolean getWebViewExpend() {
        return webViewExpend;
    }

    public void setSLBPayListener(BoolCallback callback) {
        payListener = callback;
    }

    public void setBackKeyListener(OnBackKeyListener listener) {
        backKeyListener = listener;
    }

    public void resumeView() {
        if (browser != null) {
            browser.onResume();
        }
    }

    public void pauseView() {
        if (browser != null) {
            browser.onPause();
        }
    }

    public void release() {
        stopPage();
    }

    public void destroyView() {
        if (browser != null) {
            removeView(browser);
            browser.destroy();
            browser = null;
        }
    }

    /**
     * The page asks for the large-bag purchase.
     */
    final void onPayRequested() {
        if (payListener != null) {
            payListener.onToggled(true);
        }
    }

    /**
     * The page shows expanded or returns; on return the host shows its tools again.
     */
    final void onExpandChanged(boolean expanded) {
        webViewExpend = expanded;
        if (!expanded && payListener != null) {
            payListener.onToggled(false);
        }
    }

    /**
     * The page went back by itself, so the host skips its own history check once.
     */
    final void onPageBack() {
        if (backKeyListener != null) {
            backKeyListener.onBackKey();
        }
        handleBackKey();
    }

    static class PageClient extends WebViewClient {
        final MovieWebView view;

        PageClient(MovieWebView view) {
            this.view = view;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            view.onPageLoaded();
        }
    }

    /**
     * Called by the page's script on a binder thread; each call moves to the UI thread.
     */
    static class JsBridge {
        final MovieWebView view;

        JsBridge(MovieWebView view) {
            this.view = view;
        }

        @JavascriptInterface
        public void buySuperLargeBag() {
            view.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    view.onPayRequested();
                }
            });
        }

        @JavascriptInterface
        public void setExpand(final boolean expanded) {
            view.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    view.onExpandChanged(expanded);
                }
            });
        }

        @JavascriptInterface
        public void goBack() {
            view.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    view.onPageBack();
                }
            });
        }
    }
}
