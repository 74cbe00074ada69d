package com.solrilix.cache;

/**
 * HTTP validators kept for one URL: Last-Modified, ETag and Cache-Control as the server sent
 * them, and whether the entry has been marked stale.
 */
public class HttpInfo {
    public String lastModified;
    public String etag;
    public String cache;
    public boolean stale;
}
