package com.solrilix.utils;

import android.graphics.Bitmap;

/**
 * One entry of the logged-in account: its name (text), user id (timestamp), session (title) and
 * picture.
 */
public class MessageItem {
    public String text;
    public int timestamp;
    public String title;
    public Bitmap avatar;
}
