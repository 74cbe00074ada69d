package com.solrilix;

import android.app.Activity;

/** StartApp's step: TODO. */
final class StartRoom {
    private StartRoom() {
    }

    static Activity run(StartApp app, Activity main) throws Exception {
        return null;
    }
}
