package com.solrilix.utils;

import com.solrilix.image.ViewError;
import com.solrilix.view.DrawableLoader;

/**
 * An emoticon picture found by EmoticonParser, with the range [start, end) of its code in the
 * text.
 */
public class ViewSpan extends ViewError {
    public final int start;
    public final int end;

    public ViewSpan(String url, DrawableLoader loader, int start, int end) {
        super(url, loader);
        this.start = start;
        this.end = end;
    }
}
