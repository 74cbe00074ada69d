package com.solrilix.network.httpclient.login;

import android.util.Base64;

import java.io.File;
import java.io.IOException;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST user!avatarUpload.action with roomId, icon and the picture file's bytes (Base64; empty when
 * the file cannot be read).
 */
public class AvatarUploadRequest extends GetRequest {

    public AvatarUploadRequest(int roomId, String icon, File file) {
        super(ApiClient.apiBaseUrl + "user!avatarUpload.action", false);
        addParam("roomId", roomId);
        addParam("icon", icon);
        addParam("file", encode(file));
    }

    private static String encode(File file) {
        try {
            return Base64.encodeToString(HeadUploadRequest.readAll(file), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
