/*
 * Callback carrying a boolean status and an untyped result object.
 */
package com.solrilix.action;

public interface PromptCallback
{
    public void onResult(boolean status, Object result);
}
