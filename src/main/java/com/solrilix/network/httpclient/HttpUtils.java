package com.solrilix.network.httpclient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL helpers.
 */
public class HttpUtils {

    /**
     * A key usable as a map key or file name: the URL with every character other than letters,
     * digits, '.' and '-' replaced by '_'. Null stays null.
     */
    public static String toCacheKey(String url) {
        return url == null ? null : url.replaceAll("[^A-Za-z0-9.\\-]", "_");
    }

    /**
     * url followed by "?" (or "&" when url already has a query) and the URL-encoded pairs
     * name1=value1&name2=value2…; a null value is sent as empty.
     */
    public static String buildUrl(String url, Object... namesAndValues) {
        StringBuilder sb = new StringBuilder(url);
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            sb.append(i == 0 ? (url.indexOf('?') >= 0 ? '&' : '?') : '&');
            try {
                sb.append(namesAndValues[i]).append('=').append(URLEncoder.encode(
                        namesAndValues[i + 1] == null ? "" : String.valueOf(namesAndValues[i + 1]), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
