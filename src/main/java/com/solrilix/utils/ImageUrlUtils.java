package com.solrilix.utils;

import com.solrilix.network.httpclient.MPHttpClientImage;

/**
 * Addresses of pictures named by the server (head pictures, thumbnails) on the picture host.
 */
public class ImageUrlUtils {

    public static String toUrl(String name) {
        return MPHttpClientImage.getImageUrl(name);
    }
}
