package com.solrilix.network.httpclient.api.live;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;
import com.solrilix.network.httpclient.room.BannerInfo;

/**
 * The live list's banners ("results": picSrc, roomUrl); a bad entry keeps the banners before it.
 */
public class LiveListResponse extends SimpleResponse {
    private final ArrayList<BannerInfo> banners = new ArrayList<BannerInfo>();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        banners.clear();
        JSONArray array = json.optJSONArray("results");
        try {
            for (int i = 0; array != null && i < array.length(); i++) {
                BannerInfo banner = new BannerInfo();
                banner.parseJson(array.getJSONObject(i));
                banners.add(banner);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<BannerInfo> getBanners() {
        return banners;
    }
}
