package com.solrilix.network.httpclient.login;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.RequestCallback;
import com.solrilix.network.httpclient.RequestManager;
import com.solrilix.network.utils.ApplicationNetworkUtils;

/**
 * Uploads a user's head picture: POST user!headUpload.action with the user id, the picture
 * (Base64), its format and size and the crop rectangle. start() sends it through RequestManager;
 * the callback gets an AvatarUploadResponse (task id 0).
 */
public class HeadUploadRequest extends GetRequest {
    private RequestCallback callback;
    private File file;

    public HeadUploadRequest(int userId) {
        super(ApiClient.apiBaseUrl + "user!headUpload.action", false);
        addParam("userId", userId);
    }

    public void upload(File file, String format, int width, int height) {
        this.file = file;
        addParam("format", format);
        addParam("width", width);
        addParam("height", height);
    }

    public void setCrop(int left, int top, int right, int bottom) {
        addParam("crop", left + "," + top + "," + right + "," + bottom);
    }

    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    /**
     * A picture that cannot be read answers status -1 without sending.
     */
    public void start() {
        try {
            addParam("picture", Base64.encodeToString(readAll(file), Base64.NO_WRAP));
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(0, -1, -1, new AvatarUploadResponse());
            }
            return;
        }
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, 0, this, new AvatarUploadResponse());
    }

    static byte[] readAll(File f) throws IOException {
        InputStream in = new FileInputStream(f);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
