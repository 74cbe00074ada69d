package com.solrilix;

import android.app.Activity;

/** StartApp's step: TODO. */
final class StartProfile {
    private StartProfile() {
    }

    static void run(StartApp app, Activity main) throws Exception {
        
    }
}
