package com.solrilix.utils.viewhelp;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

/**
 * A web page laid over a home page (an ad, layout web_view): it shows a URL as it is, the back key
 * goes back in its history and then closes it.
 */
public class WebPanel extends WebPageHelper {

    public WebPanel(View contentView, Context context) {
        super(contentView, context);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    public void setPanelVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public boolean isShowing() {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * True when the panel took the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (handleBackKey(keyCode, event)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    public void dismiss() {
        if (webView != null) {
            webView.stopLoading();
        }
        setPanelVisibility(View.GONE);
    }
}
