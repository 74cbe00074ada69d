package com.solrilix.network.httpclient.login;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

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
            InputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
