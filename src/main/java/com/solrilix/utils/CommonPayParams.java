package com.solrilix.utils;

/**
 * What a CommonPayDialog shows: its kind, the text, the background picture and its gravity, and
 * the text's top and bottom padding (dimension resources).
 */
public class CommonPayParams {
    public CommonPayDialog.PAYTYPE type;
    public String text;
    public int background;
    public int gravity;
    public int paddingTop;
    public int paddingBottom;
}
