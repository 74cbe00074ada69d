package com.solrilix.utils;

import java.io.IOException;

/**
 * Checks of binary resource chunks.
 */
public class ChunkUtils {

    /** Reads the chunk's type word and fails unless it is the one expected. */
    public static void expectChunkType(ChunkReader reader, int expected) throws IOException {
        int type = reader.readInt();
        if (type != expected) {
            throw new IOException("Expected chunk of type 0x" + Integer.toHexString(expected) + ", read 0x"
                    + Integer.toHexString(type) + ".");
        }
    }
}
