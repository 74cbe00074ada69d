package com.solrilix.adapter;

/**
 * A room list or grid adapter that CursorPage tells the size of one room picture.
 */
public interface ScrollListener {
    void setImageSize(int width, int height);
}
