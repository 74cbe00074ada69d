package com.solrilix.text;

/**
 * The text put after a room notice line (RoomMsgViewText.getSuffix); this build adds none.
 */
public class TextSuffix {
    private static final String SUFFIX = "";

    public static String getText() {
        return SUFFIX;
    }
}
