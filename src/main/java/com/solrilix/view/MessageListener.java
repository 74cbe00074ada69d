/*
 * Callback receiving an integer message code together with an untyped payload object.
 */
package com.solrilix.view;

public abstract interface MessageListener
{
  public abstract void onMessage(int what, Object obj);
}
