/*
 * Callback interface with one no-argument method, execute, for running an action.
 */
package com.solrilix.utils.viewhelp;

public interface ActionCallback {

    public abstract void execute();
}
