package com.solrilix;

import android.app.Activity;

/** StartApp's step: TODO. */
final class StartRest {
    private StartRest() {
    }

    static void run(StartApp app, Activity main) throws Exception {
        
    }
}
