package com.solrilix.data;

/**
 * A value the server keeps for the user (the coin balance RequestManager reads as its status
 * code), held in start.
 */
public class Range {
    public int start;

    public Range(int start) {
        this.start = start;
    }

    public Range(Range other) {
        this.start = other.start;
    }
}
