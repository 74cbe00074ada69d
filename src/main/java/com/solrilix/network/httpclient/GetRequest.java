package com.solrilix.network.httpclient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * One HTTP request for RequestManager: a full URL, sent as GET, or as a form POST once a
 * parameter has been added. cacheable marks answers that may be served again while fresh.
 */
public class GetRequest {
    private String url;
    private final boolean cacheable;
    private StringBuilder body;

    public GetRequest(String url, boolean cacheable) {
        this.url = url;
        this.cacheable = cacheable;
    }

    public String getUrl() {
        return url;
    }

    protected void setUrl(String url) {
        this.url = url;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    /**
     * Adds name=value (URL-encoded) to the form body; a null value is sent as empty.
     */
    protected void addParam(String name, Object value) {
        if (body == null) {
            body = new StringBuilder();
        } else {
            body.append('&');
        }
        try {
            body.append(URLEncoder.encode(name, "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The form body, or null for a GET.
     */
    public String getBody() {
        return body == null ? null : body.toString();
    }

    @Override
    public String toString() {
        return (body == null ? "GET " : "POST ") + url;
    }
}
