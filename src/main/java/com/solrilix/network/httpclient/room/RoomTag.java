package com.solrilix.network.httpclient.room;

/**
 * An entry of ActivityHelper's lists; nothing reads a field of it yet.
 */
public class RoomTag {
}
