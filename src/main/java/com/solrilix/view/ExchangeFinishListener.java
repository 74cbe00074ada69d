/*
 * Callback interface declaring one no-argument, no-result method, onFinish.
 */
package com.solrilix.view;

public abstract interface ExchangeFinishListener
{
  public abstract void onFinish();
}
