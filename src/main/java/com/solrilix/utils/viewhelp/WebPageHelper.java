/*
 * Drives a WebView found in a given content view. It enables JavaScript and DOM storage and
 * installs WebChromeHandler, WebPageViewClient and a download listener. Pages load through
 * loadPageForTab, which appends cache-key, tab and session parameters to a base URL and records
 * the result. When WebChromeHandler later reports a finished load of that same URL, checkLoaded
 * clears the back history. Subclasses can override the default URL, the tab id, the JavaScript
 * interface object and the empty lifecycle and click hooks.
 */
package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.solrilix.DrawableResources;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.CacheKeyBuilder;

public class WebPageHelper implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String defaultUrl = ApiClient.serverHost;
    public WebView webView;
    protected WebViewClient webViewClient;
    protected ProgressBar progressBar;
    /**
     * -1 means no tab chosen yet; loadPageForTab replaces a passed -1 with getDefaultTabId, the
     * session user's id.
     */
    protected int tabId = -1;
    public String url;
    /**
     * Makes the first refreshPage call a no-op.
     */
    protected boolean firstLoad = true;
    /**
     * Written under the instance lock in setLastUrl, and read by checkLoaded when a load reaches
     * 100 percent.
     */
    private String lastLoadedUrl = null;
    protected int loadedTab = -1;
    protected View view;
    protected Context context;
    protected MpchatActivity activity;

    /**
     * initWebView runs here, so contentView must already contain the webView and progressBar1 ids.
     */
    public WebPageHelper(View contentView, Context context) {
        this.view = contentView;
        this.context = context;

        // The context is cast to MpchatActivity, whose activity WebChromeHandler uses to build its
        // dialogs; any other context type throws ClassCastException.
        if ((this.context instanceof MpchatActivity)) {
            this.activity = (MpchatActivity) this.context;
        } else {
            this.activity = (MpchatActivity) this.context;
        }

        initWebView();
    }

    private void setLastUrl(String url) {
        synchronized (this) {
            this.lastLoadedUrl = url;
        }
    }

    private void initWebView() {
        this.webView = (WebView) this.view.findViewById(ViewIds.webView);
        this.progressBar = ((ProgressBar) this.view.findViewById(ViewIds.progressBar1));
        this.progressBar.setProgress(0);
        this.progressBar.setMax(100);
        // The bar stays hidden until setProgress reports a load below 100.
        this.progressBar.setVisibility(View.GONE);

        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The WebView's HTTP cache stands where the removed application cache was.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);

        // Any exception while installing the clients is swallowed, and construction still
        // completes.
        try {
            this.webView.setWebChromeClient(new WebChromeHandler(this));
            this.webViewClient = new WebPageViewClient(this);
            this.webView.setWebViewClient(this.webViewClient);
            this.webView.setDownloadListener(new DownloadListenerImpl(this));
        } catch (Exception err) {
        }
    }

    /**
     * True when the loaded tab id equals the session user's id, the same value getDefaultTabId
     * supplies.
     */
    private boolean isCurrentTab() {
        int currentTabId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        return this.tabId == currentTabId;
    }

    public void onShow() {
    }

    protected void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /**
     * Called by WebChromeHandler: when done, the bar is hidden and reset to 0; otherwise it is
     * shown at the current percentage.
     */
    public void setProgress(int progress, boolean done) {
        if (done) {
            this.progressBar.setVisibility(View.GONE);
            this.progressBar.setProgress(0);
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setProgress(progress);
        }
    }

    /**
     * Shows the back icon while the WebView has history to return to, and the settings icon
     * otherwise.
     */
    protected void updateTopBarIcon(TopBarActivity activity) {
        synchronized (this) {
            int iconResId = canGoBack() ? DrawableResources.back_btn : DrawableResources.top_set_btn;
            Drawable drawable = activity.getResources().getDrawable(iconResId);
            activity.getTopBarButton().setImageDrawable(drawable);
        }
    }

    protected void loadPage(String source) {
        loadPageForTab(source, -1);
    }

    /**
     * A null source falls back to getDefaultUrl, and tab -1 falls back to getDefaultTabId, before
     * the URL is built.
     */
    protected void loadPageForTab(String str1, int tab) {
        if (str1 == null) {
            str1 = getDefaultUrl();
        }

        if (tab == -1) {
            tab = getDefaultTabId();
        }

        setTabId(tab);
        String str2 = new StringBuilder(String.valueOf(str1)).toString();
        String str22 = RoomManager.getInstance().getSessionId();
        String paramsSegment = CacheKeyBuilder.questionParams + CacheKeyBuilder.getCacheKey();
        // Example: base B, segment S, tab 7 and session id X give B + S + "&skyid=7&sessionid=X".
        this.url = (str2 + paramsSegment + "&skyid=" + tab + "&sessionid=" + str22);
        // Recorded before loading, so checkLoaded can recognise this URL when progress reaches
        // 100.
        setLastUrl(this.url);
        // Subclasses override createJsInterface to supply the object that page scripts reach as
        // androidApi.
        Object nullObject = createJsInterface();
        // Loads started here bypass the cache, overriding the LOAD_DEFAULT mode set in
        // initWebView.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.addJavascriptInterface(nullObject, "androidApi");
        loadUrl(this.url);
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean handled = false;

        // Key code 4 is the Android back key; it is consumed only when the WebView can go back,
        // and otherwise false leaves it to the caller.
        if (keyCode == 4) {
            if (canGoBack()) {
                this.webView.goBack();
                return true;
            }
        }

        return handled;
    }

    public void onHide() {
    }

    /**
     * A finished URL equal to the last one built by loadPageForTab clears the history, so back
     * navigation cannot reach pages from before that load; returns whether it matched.
     */
    protected boolean checkLoaded(String finishedUrl) {
        boolean matched = false;

        if ((this.lastLoadedUrl != null) && (this.lastLoadedUrl.equals(finishedUrl))) {
            clearHistory();
            matched = true;
        }

        return matched;
    }

    public void onDestroy() {
    }

    protected void loadUrl(String url) {
        if (this.webView != null) {
            this.webView.loadUrl(url);
        }
    }

    /**
     * Returns false when no WebView was found, so goBack and handleBackKey then do nothing.
     */
    protected boolean canGoBack() {
        if (this.webView != null) {
            return this.webView.canGoBack();
        }

        return false;
    }

    public boolean goBack() {
        boolean wentBack = false;

        if (canGoBack()) {
            this.webView.goBack();
            wentBack = true;
        }

        return wentBack;
    }

    protected int getDefaultTabId() {
        int tabId = UserSession.getInstance().getOrCreateAccountInfo().userId;
        return tabId;
    }

    protected void reload() {
        if (this.webView != null) {
            this.webView.reload();
        }
    }

    /**
     * The first call only clears firstLoad. Later calls reload the current page when tabId matches
     * the user, and otherwise switch to the default page.
     */
    protected void refreshPage() {
        if (this.firstLoad) {
            this.firstLoad = false;
            return;
        }

        if (isCurrentTab()) {
            reload();
        } else {
            this.webView.stopLoading();
            reloadDefault();
            // Clears right after the new load starts; checkLoaded clears the history again once
            // that URL finishes.
            clearHistory();
        }
    }

    public void clearHistory() {
        if (this.webView != null) {
            this.webView.clearHistory();
        }
    }

    protected String getDefaultUrl() {
        return defaultUrl;
    }

    /**
     * Loads the default page again (fragments call it when their page is shown).
     */
    public void load() {
        reloadDefault();
    }

    /**
     * Passing null and -1 makes both the URL and the tab id take their defaults.
     */
    protected void reloadDefault() {
        loadPageForTab(null, -1);
    }

    /**
     * The default returns null; subclasses override it to supply the object that loadPageForTab
     * registers as androidApi.
     */
    protected Object createJsInterface() {
        return null;
    }

    protected void onInit() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
    }
}
