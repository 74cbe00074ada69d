package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.SimpleResponse;
import com.solrilix.network.httpclient.protocol.info.GiftInfo;
import com.solrilix.network.httpclient.protocol.info.VoiceInfo;
import com.solrilix.network.httpclient.response.bean.GiftPackAttr;
import com.solrilix.network.httpclient.response.bean.GiftPackData;
import com.solrilix.network.httpclient.response.bean.GiftPackItem;
import com.solrilix.network.httpclient.response.bean.GiftPackRef;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's bag as gift!pack.action gives it: the packs still to be opened ("packs", as
 * {@link GiftPackItem}s) and the gifts held ("gifts", as {@link GiftPackData}s), one entry each
 * as they came in (fromId the giver, toId the owner, roomId the room).
 */
public class GiftPackResponse extends SimpleResponse {
    private final ArrayList<VoiceInfo> packs = new ArrayList<VoiceInfo>();
    private final ArrayList<GiftInfo> gifts = new ArrayList<GiftInfo>();

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
            JSONArray array = json.optJSONArray("packs");
            for (int i = 0; array != null && i < array.length(); i++) {
                try {
                JSONObject item = array.getJSONObject(i);
                GiftPackItem pack = new GiftPackItem();
                pack.id = item.getInt("id");
                pack.voiceId = pack.id;
                pack.name = item.getString("name");
                pack.tag = item.optString("tag");
                pack.level = item.optInt("level");
                pack.count = item.getInt("count");
                pack.picSrc = item.optString("picSrc");
                pack.fromId = item.optInt("fromId");
                pack.toId = item.optInt("toId");
                pack.roomId = item.optInt("roomId");
                pack.attrs = new ArrayList<GiftPackAttr>();
                JSONArray attrs = item.optJSONArray("attrs");
                for (int j = 0; attrs != null && j < attrs.length(); j++) {
                    GiftPackAttr attr = new GiftPackAttr();
                    attr.code = attrs.getJSONObject(j).getString("code");
                    pack.attrs.add(attr);
                }
                packs.add(pack);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            array = json.optJSONArray("gifts");
            for (int i = 0; array != null && i < array.length(); i++) {
                try {
                JSONObject item = array.getJSONObject(i);
                GiftPackData gift = new GiftPackData();
                gift.id = item.getInt("id");
                gift.giftId = gift.id;
                gift.name = item.getString("name");
                gift.tag = item.optString("tag");
                gift.extra = item.optString("extra");
                gift.level = item.optInt("level");
                gift.count = item.getInt("count");
                gift.multiple = item.optInt("multiple");
                gift.picSrc = item.optString("picSrc");
                gift.fromId = item.optInt("fromId");
                gift.toId = item.optInt("toId");
                gift.roomId = item.optInt("roomId");
                gift.refs = new ArrayList<GiftPackRef>();
                JSONArray refs = item.optJSONArray("refs");
                for (int j = 0; refs != null && j < refs.length(); j++) {
                    GiftPackRef ref = new GiftPackRef();
                    ref.code = refs.getJSONObject(j).getString("code");
                    ref.amount = refs.getJSONObject(j).getInt("amount");
                    gift.refs.add(ref);
                }
                gifts.add(gift);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
    }

    public ArrayList<VoiceInfo> getPacks() {
        return packs;
    }

    public ArrayList<GiftInfo> getGifts() {
        return gifts;
    }
}
