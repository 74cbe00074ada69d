/*
 * Callback whose onTimeout WelcomeTimerTask calls when the welcome view's timer fires.
 */
package com.solrilix.view;

public abstract interface WelcomeDismissListener
{
  public abstract void onTimeout();
}
