package com.solrilix.network.httpclient.response.bean;

import java.util.List;

import com.solrilix.network.httpclient.MPHttpClientImage;

/**
 * A gift pack of the user's gift bag: the gifts it refers to and how many packs there are.
 */
public class GiftPackData {
    public int id;
    public String name;
    public String tag;
    public String extra;
    public int level;
    public int count;
    public int multiple;
    public String picSrc;
    public List<GiftPackRef> refs;

    public String getImageUrl() {
        return MPHttpClientImage.toImageUrl(picSrc);
    }
}
