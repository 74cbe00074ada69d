/*
 * Session outcomes from PcRoomSocket: disconnects, numbered errors (-1 to -3), a completed join
 * and a kick (-5).
 */
package com.solrilix.roomclient;

public abstract interface RoomEventListener
{
  public abstract void onDisconnected();

  public abstract void onError(int code, String message);

  public abstract void onJoined();

  public abstract void onKicked(int code, Channel channel);
}
