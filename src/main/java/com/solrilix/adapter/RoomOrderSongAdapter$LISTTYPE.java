package com.solrilix.adapter;

/**
 * The two lists of the song ordering page: the host's songs to pick from, and the songs ordered.
 */
public enum RoomOrderSongAdapter$LISTTYPE {
    SONGLIST, ORDEREDLIST
}
