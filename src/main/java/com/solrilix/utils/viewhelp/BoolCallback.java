/*
 * Callback interface that reports a toggled boolean state through onToggled.
 */
package com.solrilix.utils.viewhelp;

public interface BoolCallback {

    public abstract void onToggled(boolean flag);
}
