/*
 * A mutable name with an integer code; SdkHelper.parseItemList creates one for each valid
 * "name-code" entry.
 */
package com.solrilix.utils;

public class NameCodePair {
    public String name;
    public int code;
}
