package com.solrilix.utils;

import java.util.List;

/**
 * The result of EmoticonParser.parse: the text with its emoticon codes drawn as pictures, and the
 * pictures.
 */
public class ParsedSpan {
    public final CharSequence text;
    public final List<ViewSpan> spans;

    public ParsedSpan(CharSequence text, List<ViewSpan> spans) {
        this.text = text;
        this.spans = spans;
    }
}
