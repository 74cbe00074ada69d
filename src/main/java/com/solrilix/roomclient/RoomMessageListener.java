/*
 * Gets forwarded room traffic: command id, header checksum and sequence, and decoded body.
 */
package com.solrilix.roomclient;

public abstract interface RoomMessageListener
{
  public abstract void onMessage(int command, int result, int extra, Object body);
}
