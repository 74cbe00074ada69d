package com.solrilix.utils.viewhelp;

import android.view.View;

/**
 * An overlay view of the live list page that shows only while the page itself is shown.
 */
public class OverlayHelper {
    private final View overlay;

    public OverlayHelper(View overlay) {
        this.overlay = overlay;
    }

    public void pause() {
        overlay.setVisibility(View.INVISIBLE);
    }

    public void resume() {
        overlay.setVisibility(View.VISIBLE);
    }
}
