package com.solrilix.image;

import java.security.MessageDigest;

/**
 * Names of cached entries: the MD5 of the key (a URL) in hex, safe as a file name.
 */
public class BitmapCache {

    public static String hashKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(key.hashCode());
        }
    }
}
