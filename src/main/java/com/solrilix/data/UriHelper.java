package com.solrilix.data;

import android.net.Uri;

/**
 * Builds the provider's content URIs. The authority is the package name, which
 * ListDataContentProvider sets when it starts.
 */
public class UriHelper {
    public static String authority = DataProvider.AUTHORITY;

    public static void setAuthority(String value) {
        authority = value;
    }

    /** content://authority/path, e.g. buildUri("hot"). */
    public static Uri buildUri(String path) {
        return Uri.parse("content://" + authority + "/" + path);
    }
}
