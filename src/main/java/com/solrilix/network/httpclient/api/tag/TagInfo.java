package com.solrilix.network.httpclient.api.tag;

/**
 * An entry of ActivityHelper's lists; nothing reads a field of it yet.
 */
public class TagInfo {
}
