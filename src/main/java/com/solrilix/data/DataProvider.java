package com.solrilix.data;

/**
 * Names the list data provider (ListDataContentProvider): its authority is the app's package.
 */
public final class DataProvider {
    public static final String AUTHORITY = "com.solrilix";

    private DataProvider() {
    }
}
