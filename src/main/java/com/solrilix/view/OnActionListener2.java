package com.solrilix.view;

public abstract interface OnActionListener2
{
  /**
   * Callback with no arguments and no result.
   */
  public abstract void onAction();
}
