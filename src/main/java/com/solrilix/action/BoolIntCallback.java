/*
 * Callback interface that reports a boolean status together with one int value.
 */
package com.solrilix.action;

public interface BoolIntCallback
{
    public void onResult(boolean status, int i);
}
