/*
 * Command id lists that PacketHeader checks; bodies of push commands are kept unparsed.
 */
package com.solrilix.socket;

public interface PacketConstants {
    public static final int[] emptyCommands = new int[0];
    public static final int[] pushCommands = { 32793, 8192 };
}
