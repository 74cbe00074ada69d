package com.solrilix.utils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    /**
     * 跳过输入流中的指定字节数，遇到流返回负值时停止。
     *
     * @param inputStream 输入流
     * @param n 跳过的字节数
     * @throws IOException 读取出错时
     */
    public static void skipFully(InputStream inputStream, int n) throws IOException {
        while (n > 0) {
            // The loop ends early at end of stream. Short skips are repeated until n reaches
            // zero.
            long skipped = inputStream.skip(n);
            if (skipped <= 0) {
                if (inputStream.read() < 0) {
                    break;
                }
                skipped = 1;
            }
            n -= (int) skipped;
        }
    }

    /**
     * 读取输入流中的数据到指定的字节数组中，直到填满；流提前结束时抛出 EOFException。
     *
     * @param inputStream 输入流
     * @param buffer 字节数组用于存储读取的数据
     * @throws IOException 读取出错时
     */
    public static void readFully(InputStream inputStream, byte[] buffer) throws IOException {
        int remaining = buffer.length;
        while (remaining > 0) {
            // The write starts after the bytes already read. For example, a 10-byte buffer with 4
            // bytes read is filled from index 4 with up to 6 bytes.
            int bytesRead = inputStream.read(buffer, buffer.length - remaining, remaining);
            if (bytesRead < 0) {
                throw new EOFException("End of stream, " + remaining + " bytes missing");
            }
            remaining -= bytesRead;
        }
    }
}
