/*
 * The base for room information objects, each of which supplies a text description.
 */
package com.solrilix.roomclient;

public abstract class RoomInfoBase {
    public abstract String getDescription();
}
