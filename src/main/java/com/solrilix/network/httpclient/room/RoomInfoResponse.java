package com.solrilix.network.httpclient.room;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;
import com.solrilix.network.model.Profile;

/**
 * A host's profile and location, each optional ("profile", "location").
 */
public class RoomInfoResponse extends SimpleResponse {

    public static class Location {
        public String region;
        public String province;
        public String city;
    }

    private Profile profile;
    private Location location;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONObject p = json.optJSONObject("profile");
        if (p != null) {
            profile = new Profile();
            profile.parseJson(p);
        }
        JSONObject l = json.optJSONObject("location");
        if (l != null) {
            location = new Location();
            location.region = l.optString("region", null);
            location.province = l.optString("province", null);
            location.city = l.optString("city", null);
        }
    }

    public Profile getProfile() {
        return profile;
    }

    public Location getLocation() {
        return location;
    }
}
