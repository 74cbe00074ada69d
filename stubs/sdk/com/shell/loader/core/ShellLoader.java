package com.shell.loader.core;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the packer's shell loader that HApplication calls first: it would unpack the
 * protected code; this build is not packed, so there is nothing to load.
 */
public class ShellLoader {

    public static void load(Context context, String packageName) {
        Log.i("ShellLoader", "not packed: " + packageName);
    }
}
