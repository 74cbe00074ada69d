/*
 * Reports every state change with the new state, the previous one and a reason.
 */
package com.solrilix.roomclient;

public abstract interface RoomStatusListener
{
  public abstract void onStatusChanged(int newState, int oldState, String message);
}
