/*
 * Empty interface that declares no methods.
 */
package com.solrilix.roomclient;

public abstract interface RoomCallback
{
}
