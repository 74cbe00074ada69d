/*
 * Lets a caller learn when the aile offer dialog has closed.
 */
package com.solrilix.action;

public interface AileCallback {
    public void onDismiss();
}
