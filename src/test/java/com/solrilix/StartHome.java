package com.solrilix;

import android.app.Activity;

/** StartApp's step: TODO. */
final class StartHome {
    private StartHome() {
    }

    static Activity run(StartApp app, Activity main) throws Exception {
        return main;
    }
}
