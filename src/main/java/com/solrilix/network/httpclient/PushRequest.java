package com.solrilix.network.httpclient;

/**
 * A request that carries the client's common parameters (device, version, cache key) in its
 * query: subclasses append buildPushParams() to their path and set the result with setSignedUrl.
 */
public class PushRequest extends GetRequest {

    public PushRequest() {
        super(null, false);
    }

    public void setSignedUrl(String url) {
        setUrl(url);
    }

    /**
     * "?" followed by the common parameters.
     */
    public static String buildPushParams() {
        return CacheKeyBuilder.questionParams + CacheKeyBuilder.getCacheKey();
    }
}
