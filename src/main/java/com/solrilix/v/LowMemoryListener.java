/*
 * Callback run by HApplication.onLowMemory on each live registered listener.
 */
package com.solrilix.v;

public interface LowMemoryListener {
    public abstract void onTrim();
}
