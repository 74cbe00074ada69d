package com.solrilix;

import android.app.Activity;

/** StartApp's step: TODO. */
final class StartMedia {
    private StartMedia() {
    }

    static void run(StartApp app, Activity room) throws Exception {
        
    }
}
