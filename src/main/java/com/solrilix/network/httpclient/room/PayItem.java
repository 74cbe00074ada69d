package com.solrilix.network.httpclient.room;

/**
 * A pay item of ActivityHelper, looked up by id.
 */
public class PayItem {
    public int id;
}
