package com.solrilix.utils;

public class AppUtils {
    /** The folders System.loadLibrary searched for the decoder libraries. */
    public static String getDecoderPath() {
        return System.getProperty("java.library.path");
    }
    
}
