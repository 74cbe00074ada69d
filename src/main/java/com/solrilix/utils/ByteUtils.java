/*
 * Static helpers for reading and writing big-endian integers, bit fields and zero-terminated
 * strings in byte arrays. No method checks bounds, so an offset out of range throws
 * ArrayIndexOutOfBoundsException.
 */
package com.solrilix.utils;

public class ByteUtils {
    /**
     * Bits are counted from the most significant bit, which is startBit 0. For b=0xB0 (10110000),
     * startBit 1 and bitCount 3, the value is shifted right by 4, and the masks 1, 2 and 4 then
     * add up the low bits 011, giving 3.
     */
    public static int extractBits(byte b, int startBit, int bitCount) {
        byte mask = 1;
        int result = 0;
        byte shifted = (byte) (b >> (8 - startBit - bitCount));
        int i = 0;
        while (i < bitCount) {
            result += shifted & mask & 255;
            mask = (byte) (mask << 1);
            i++;
        }
        return result;
    }

    public static int getUnsignedByte(byte[] b, int offset) {
        return b[offset] & 255;
    }

    /**
     * Decodes bytes up to the first zero, or the whole array if there is none, using the default
     * charset.
     */
    public static String readCString(byte[] b) {
        int i = 0;
        while (i < b.length && b[i] != 0) {
            i++;
        }
        return new String(b, 0, i);
    }

    public static void setUnsignedByte(byte[] dst, int index, int value) {
        dst[index] = (byte) (value & 255);
    }

    /**
     * srcPos is the offset in dst where all of src is copied.
     */
    public static void copyBytesInto(byte[] dst, byte[] src, int srcPos) {
        System.arraycopy(src, 0, dst, srcPos, src.length);
    }

    /**
     * Reads at most the first four bytes as a big-endian value; for example, {1, 2} gives 258.
     */
    public static int bytesToInt(byte[] b) {
        int i = 0;
        int length = b.length > 4 ? 4 : b.length;
        int n = 0;
        while (i < length) {
            n = (n << 8) + (b[i] & 255);
            i++;
        }
        return n;
    }

    public static int getUnsignedShort(byte[] b, int offset) {
        return ((b[offset] & 255) << 8) + (b[offset + 1] & 255);
    }

    public static void setUnsignedShort(byte[] b, int offset, int value) {
        b[offset] = (byte) ((value >> 8) & 255);
        b[offset + 1] = (byte) (value & 255);
    }

    public static void setInt32(byte[] b, int offset, int value) {
        b[offset] = (byte) ((value >> 24) & 255);
        b[offset + 1] = (byte) ((value >> 16) & 255);
        b[offset + 2] = (byte) ((value >> 8) & 255);
        b[offset + 3] = (byte) ((value >> 0) & 255);
    }

    /**
     * A first byte of 0x80 or more gives a negative int.
     */
    public static int getInt32(byte[] b, int offset) {
        return ((((b[offset] & 255) << 24) + ((b[offset + 1] & 255) << 16)) + ((b[offset + 2] & 255) << 8)) + ((b[offset + 3] & 255) << 0);
    }

    public static byte[] copyOfRange(byte[] input, int from, int length) {
        byte[] ret = new byte[length];
        System.arraycopy(input, from, ret, 0, length);
        return ret;
    }
}
