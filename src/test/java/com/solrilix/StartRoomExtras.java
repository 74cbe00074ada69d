package com.solrilix;

import android.app.Activity;

/** StartApp's step: TODO. */
final class StartRoomExtras {
    private StartRoomExtras() {
    }

    static void run(StartApp app, Activity room) throws Exception {
        
    }
}
