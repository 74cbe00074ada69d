package com.solrilix.network.httpclient.response.bean;

import java.util.List;

import com.solrilix.network.httpclient.MPHttpClientImage;

/**
 * A single item of the user's gift bag.
 */
public class GiftPackItem {
    public int id;
    public String name;
    public String tag;
    public int level;
    public int count;
    public String picSrc;
    public List<GiftPackAttr> attrs;

    public String getImageUrl() {
        return MPHttpClientImage.toImageUrl(picSrc);
    }
}
