/*
 * Wraps a MovieWebView as a page: createView inflates the layout once and caches the web view, the
 * lifecycle calls forward to it when it exists, and loadUrl resolves and transforms an address
 * before loading it. createView must run before loadUrl, release, setClearHistory or onKeyDown,
 * because those use webView without a null check. currentUrl keeps the last transformed address so
 * that asking again for the same page does not reload it.
 */
package com.solrilix.page;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solratra.view.MovieWebView;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.log.Logger;
import com.solrilix.utils.UrlUtil;
import com.solrilix.utils.viewhelp.BoolCallback;

public class WebPage extends PageBase {
    private String currentUrl = null;
    private MovieWebView webView;

    /**
     * The layout is inflated only while rootView is null, so repeated calls return the same view
     * tree and webView is looked up once.
     */
    public View createView(Context mContext) {
        if (rootView == null) {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            rootView = (ViewGroup) mInflater.inflate(LayoutIds.pager_main_web, null);
            this.webView = (MovieWebView) rootView.findViewById(ViewIds.view_web);
        }
        return rootView;
    }

    public void onDestroy() {
        if (this.webView != null) {
            this.webView.destroyView();
        }
    }

    public void release() {
        this.webView.release();
    }

    public void onResume() {
        if (this.webView != null) {
            this.webView.resumeView();
        }
    }

    public void onPause() {
        if (this.webView != null) {
            this.webView.pauseView();
        }
    }

    @Override
    public void initView(Context context) {
    }

    public void setPayListener(BoolCallback callback) {
        if (this.webView != null) {
            this.webView.setSLBPayListener(callback);
        }
    }

    public void loadUrl(String url) {
        // A null url falls back to the help address from UrlUtil.
        if (url == null) {
            url = UrlUtil.getUrl(UrlUtil.URLTYPE.HELP);
        }
        // The comparison below uses the transformed form, so two raw urls that transform to the
        // same string count as the same page.
        String tUrl = UrlUtil.transformUrl(url);
        // only reload when the target address actually changes
        if (this.currentUrl == null || !this.currentUrl.equals(tUrl)) {
            this.currentUrl = tUrl;
            Logger.log(this.tag, "url:" + url + " tUrl:" + tUrl);
            this.webView.loadPage(this.currentUrl);
        }
    }

    public void setClearHistory(boolean isClear) {
        this.webView.setIsClearHistory(isClear);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Android's back key; it is consumed here only when the web view reports it
        // handled it, and any other key goes to PageBase.
        if (4 != keyCode || !this.webView.handleBackKey()) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
