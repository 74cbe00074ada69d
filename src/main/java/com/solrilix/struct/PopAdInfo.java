package com.solrilix.struct;

import com.solrilix.network.httpclient.room.ResSetResp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pop-up ad: type 1 opens a link, type 2 offers an app (package, version, APK address). Ads the
 * server configures carry their fields as JSON in the config's k: adId, url, imageUrl, info,
 * packageName, version, versionCode, apkUrl and type.
 */
public class PopAdInfo {
    private String adId;
    private final int type;
    private String imageUrl;
    private String url;
    private String info;
    private String packageName;
    private int version;
    private int versionCode;
    private String apkUrl;

    public PopAdInfo(String adId, int type, String imageUrl, String url) {
        this.adId = adId;
        this.type = type;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public PopAdInfo(ResSetResp.PopAdConfig config, int type) {
        this.type = type;
        JSONObject json = toJson(config.k);
        if (json != null) {
            this.adId = json.optString("adId", null);
            this.url = json.optString("url", null);
            this.imageUrl = json.optString("imageUrl", null);
            this.info = json.optString("info", null);
            this.packageName = json.optString("packageName", null);
            this.version = json.optInt("version");
            this.versionCode = json.optInt("versionCode");
            this.apkUrl = json.optString("apkUrl", null);
        }
    }

    /** The ad type named in the extra data, 1 (a link) when it names none. */
    public static int parseExtra(String extra) {
        JSONObject json = toJson(extra);
        return json == null ? 1 : json.optInt("type", 1);
    }

    private static JSONObject toJson(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAdId() {
        return adId;
    }

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getInfo() {
        return info;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
