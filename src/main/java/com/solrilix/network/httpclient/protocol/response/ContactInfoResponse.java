package com.solrilix.network.httpclient.protocol.response;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to a contact query: the client id and its contact list as text, both optional.
 */
public class ContactInfoResponse extends SimpleResponse {
    private int clientId;
    private String contactInfoList;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        clientId = json.optInt("clientId", 0);
        contactInfoList = json.optString("contactInfoList", null);
    }

    public int getClientId() {
        return clientId;
    }

    public String getContactInfoList() {
        return contactInfoList;
    }
}
