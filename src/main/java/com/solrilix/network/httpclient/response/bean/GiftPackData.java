package com.solrilix.network.httpclient.response.bean;

import java.util.List;

import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.protocol.info.GiftInfo;

/**
 * A gift of the user's gift bag: the gift it refers to (refs) and how many the user holds (count).
 * As a GiftInfo (giftId = id) entries of the same gift, giver, owner and room are merged by
 * ListMergeCache.
 */
public class GiftPackData extends GiftInfo {
    public int id;
    public String name;
    public String tag;
    public String extra;
    public int level;
    public int multiple;
    public String picSrc;
    public List<GiftPackRef> refs;

    public String getImageUrl() {
        return MPHttpClientImage.toImageUrl(picSrc);
    }
}
