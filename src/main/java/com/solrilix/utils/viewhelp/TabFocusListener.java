/*
 * Forwards tab focus changes to TabHostViewHelp.setFocus, passing only the second argument as the
 * tab id.
 */
package com.solrilix.utils.viewhelp;

import com.solratra.view.OnTabFocusChangedListener;

class TabFocusListener implements OnTabFocusChangedListener {

    @Override
    public void onFocusChanged(int i, int j) {
        tabs.setFocus(j);
    }

    final TabHostViewHelp tabs;

    TabFocusListener(TabHostViewHelp tabhostviewhelp) {
        tabs = tabhostviewhelp;
    }
}
