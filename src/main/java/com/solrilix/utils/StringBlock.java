/*
 * Checks a string pool chunk read through a ChunkReader, loads it into int arrays, and gives
 * strings back by index or by content. parse checks the chunk type and header and rejects counts
 * or offsets that don't fit the size. It then reads the string offset table, the optional style
 * offset table, the string data and the optional style data, in that order. Each string is a
 * 16-bit length followed by that many 16-bit chars, found by byte offset; both readers check it
 * with isStringInBounds first.
 */
package com.solrilix.utils;

import java.io.IOException;

/**
 * StringBlock 是用于处理字符串块的实用类。
 * 它能够解析并操作一个字符串池或样式池的数据，提供基本的字符串查找和获取功能。
 */
public class StringBlock {
    /**
     * stringOffsets holds byte offsets into stringData, where each int carries four bytes; the
     * style arrays stay null when the chunk has no styles.
     */
    private int[] stringOffsets;
    private int[] stringData;
    private int[] styleOffsets;
    private int[] styleData;

    // 仅通过 parse 创建实例
    private StringBlock() {}

    /**
     * 从 int 数组中获取 16 位整数值。
     *
     * @param array 包含整数值的数组
     * @param index 要获取的 16 位值的字节偏移
     * @return 16 位的整数值
     */
    private static final int getHalfWord(int[] array, int index) {
        // 计算所在 int 的下标，4 字节一组
        int offset = index / 4;
        // 判断是低半字还是高半字
        return (index % 4 / 2 == 0) ? array[offset] & 0xFFFF : array[offset] >>> 16;
    }

    /**
     * 从给定的 ChunkReader 中解析字符串数据，并返回一个 StringBlock 实例。
     *
     * @param reader 用于读取字符串数据的 ChunkReader
     * @return StringBlock 实例
     * @throws IOException 如果读取过程中发生错误
     */
    public static StringBlock parse(ChunkReader reader) throws IOException {
        // 检查字符串池块类型
        ChunkUtils.expectChunkType(reader, 1835009);

        // 读取 ChunkReader 中的各项信息
        int size = reader.readInt();
        int stringCount = reader.readInt();
        int styleCount = reader.readInt();
        reader.readInt(); // 跳过
        final int stringDataOffset = reader.readInt();
        final int styleDataOffset = reader.readInt();

        // 校验数量与偏移量是否落在块范围内
        if (size < 0 || stringCount < 0 || styleCount < 0
                || ((long) stringCount + styleCount) * 4L > size) {
            // Each offset table entry takes 4 bytes, so 10 strings and 2 styles need a size of at
            // least 48; the long product keeps huge counts from overflowing past this check.
            throw new IOException("Invalid string pool counts (" + stringCount + ", " + styleCount + ").");
        }
        // A styleDataOffset of 0 means there is no style data; any other value must lie within
        // size.
        if (styleDataOffset != 0 && (styleDataOffset < 0 || styleDataOffset > size)) {
            throw new IOException("Invalid style data offset (" + styleDataOffset + ").");
        }
        // String data ends where style data starts, or at size when there is none: size 400 with
        // styleDataOffset 320 gives 320.
        int dataEnd = (styleDataOffset == 0) ? size : styleDataOffset;
        if (stringDataOffset < 0 || stringDataOffset > dataEnd) {
            throw new IOException("Invalid string data offset (" + stringDataOffset + ").");
        }

        // 创建一个 StringBlock 实例
        StringBlock block = new StringBlock();

        // 读取字符串偏移量
        block.stringOffsets = reader.readInts(stringCount);

        // 读取样式偏移量，如果有的话
        if (styleCount != 0) {
            block.styleOffsets = reader.readInts(styleCount);
        }

        // 读取字符串数据
        int endOffset = (styleDataOffset == 0) ? size : styleDataOffset;
        // For stringDataOffset 100 and endOffset 320 this is 220 bytes, read as 55 ints; other
        // sizes must be a multiple of 4 because data is read in whole ints.
        int dataSize = endOffset - stringDataOffset;
        if (dataSize % 4 != 0) {
            throw new IOException("String data size is not multiple of 4 (" + dataSize + ").");
        }
        block.stringData = reader.readInts(dataSize / 4);

        // 如果有样式数据，读取样式数据
        if (styleDataOffset != 0) {
            dataSize = size - styleDataOffset;
            if (dataSize % 4 != 0) {
                throw new IOException("Style data size is not multiple of 4 (" + dataSize + ").");
            }
            block.styleData = reader.readInts(dataSize / 4);
        }

        return block;
    }

    /**
     * 查找给定字符串在字符串数据中的位置。
     *
     * @param target 要查找的字符串
     * @return 字符串在字符串数据中的索引位置，如果未找到则返回 -1
     */
    public int indexOf(String target) {
        if (target == null) {
            return -1;
        }
        // 遍历字符串偏移量数组，逐个比较字符串
        for (int i = 0, stringCount = stringOffsets.length; i != stringCount; i++) {
            int offset = stringOffsets[i];
            // Entries whose length or chars would run past stringData are skipped, so the search
            // goes on.
            if (!isStringInBounds(offset)) {
                continue;
            }
            int length = getHalfWord(stringData, offset);
            if (length == target.length()) {
                int j;
                // 检查每个字符是否与目标字符串中的字符相等
                for (j = 0; j != length; j++) {
                    // The first half-word is the length, so the offset moves 2 bytes before each
                    // char is read.
                    offset += 2;
                    if (target.charAt(j) != getHalfWord(stringData, offset)) {
                        break;
                    }
                }
                if (j == length) {
                    // The result is the first matching position in the offset table, not a byte
                    // offset.
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * 根据索引获取字符串。
     *
     * @param index 字符串在字符串数据中的索引
     * @return 对应索引位置的字符串，索引无效时返回 null
     */
    public String getString(int index) {
        // 检查索引有效性
        if (index < 0 || stringOffsets == null || index >= stringOffsets.length) {
            // Negative or too-large indexes, or no offsets loaded, give null.
            return null;
        }
        int offset = stringOffsets[index];
        if (!isStringInBounds(offset)) {
            return null;
        }
        // 读取字符串的长度
        int length = getHalfWord(stringData, offset);
        // 构建字符串
        StringBuilder result = new StringBuilder(length);
        // For offset 8 and length 3, the chars come from byte offsets 10, 12 and 14.
        while (length != 0) {
            // 逐个读取字符
            offset += 2;
            result.append((char) getHalfWord(stringData, offset));
            length--;
        }
        return result.toString();
    }

    /**
     * 判断给定偏移处的字符串（长度及全部字符）是否完整位于字符串数据内。
     */
    private boolean isStringInBounds(int offset) {
        if (stringData == null) {
            return false;
        }
        long limit = (long) stringData.length * 4L;
        if (offset < 0 || offset + 2L > limit) {
            return false;
        }
        int length = getHalfWord(stringData, offset);
        // With 4 ints of data the limit is 16 bytes: offset 8 with length 3 ends at 16 and passes,
        // but length 4 needs 18 and fails; long math keeps large offsets from wrapping.
        return offset + 2L * length + 2L <= limit;
    }
}
