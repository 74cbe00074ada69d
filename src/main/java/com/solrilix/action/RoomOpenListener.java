/*
 * Receives from RoomOpenAction whether a room open attempt succeeded.
 */
package com.solrilix.action;

public abstract interface RoomOpenListener
{
  public abstract void onOpenResult(boolean success);
}
