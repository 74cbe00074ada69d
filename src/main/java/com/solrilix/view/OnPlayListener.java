/*
 * Callback interface with a single no-argument method, onAction, that returns nothing.
 */
package com.solrilix.view;

public abstract interface OnPlayListener
{
  public abstract void onAction();
}
