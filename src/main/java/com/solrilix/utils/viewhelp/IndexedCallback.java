/*
 * Callback that receives a grid position together with the data for it.
 */
package com.solrilix.utils.viewhelp;

public interface IndexedCallback {
    void onIndexedResult(int gridPosition, Object data);
}
