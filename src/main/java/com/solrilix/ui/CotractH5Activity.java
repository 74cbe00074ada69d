package com.solrilix.ui;

/**
 * The contract page shown after a recharge; a web page screen (extras "url", "title").
 */
public class CotractH5Activity extends WebViewActivity {
}
