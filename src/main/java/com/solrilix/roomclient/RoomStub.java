/*
 * Declares an empty public class with no fields or methods.
 */
package com.solrilix.roomclient;

public class RoomStub {
}
