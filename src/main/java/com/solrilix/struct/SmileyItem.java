package com.solrilix.struct;

import android.text.style.ImageSpan;

/**
 * A smiley picked in the room's smiley panel: the text it stands for in a chat line and the
 * picture span that shows it (null when the picture is missing).
 */
public class SmileyItem {
    public ImageSpan span;
    public String text;
}
