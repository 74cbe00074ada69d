package com.solrilix.network.httpclient.response.bean;

import java.util.List;

import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.protocol.info.VoiceInfo;

/**
 * A single item of the user's gift bag: a pack still to be opened (its code in attrs), count the
 * packs. As a VoiceInfo (voiceId = id) entries of the same pack, giver, owner and room are merged
 * by ListMergeCache.
 */
public class GiftPackItem extends VoiceInfo {
    public int id;
    public String name;
    public String tag;
    public int level;
    public String picSrc;
    public List<GiftPackAttr> attrs;

    public String getImageUrl() {
        return MPHttpClientImage.toImageUrl(picSrc);
    }
}
