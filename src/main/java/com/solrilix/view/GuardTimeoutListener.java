/*
 * Callback with one method, onExpire, which GuardHideTask calls when its delay elapses.
 */
package com.solrilix.view;

public abstract interface GuardTimeoutListener
{
  public abstract void onExpire();
}
