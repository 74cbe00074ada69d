package com.solrilix.utils.fragment;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.UrlUtil;
import com.solrilix.view.BaseFragment;

/**
 * Page 8: the help web page; back steps through its history first.
 */
public class HelpFragment extends BaseFragment {
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return LayoutIds.web_view;
    }

    @Override
    protected void initViews() {
        webView = (WebView) rootView.findViewById(ViewIds.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadData() {
        webView.loadUrl(UrlUtil.transformUrl(UrlUtil.getUrl(UrlUtil.URLTYPE.HELP)));
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        webView.destroy();
    }
}
