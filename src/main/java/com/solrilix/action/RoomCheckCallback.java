/*
 * Callback that receives the outcome of a room check, with an error type and an error id.
 */
package com.solrilix.action;

public abstract interface RoomCheckCallback
{
  public abstract void onCheckResult(boolean success, int errorType, int errorId);
}
