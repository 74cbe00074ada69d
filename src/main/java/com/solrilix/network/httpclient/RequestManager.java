package com.solrilix.network.httpclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the HTTP requests of ApiClient on a small pool: doRequest sends the request, has the
 * response object parse the body (statusCode 0 when the server answered 200, else the HTTP
 * status or -1) and hands it to the callback on the main thread. cancel(callback) drops the
 * answers still due to that callback.
 */
public class RequestManager {
    private static final int TIMEOUT_MS = 15000;
    private static RequestManager instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Per callback, the generation its pending answers belong to; cancel moves it on. */
    private final Map<RequestCallback, Integer> generations = new WeakHashMap<RequestCallback, Integer>();

    private RequestManager() {
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void doRequest(final RequestCallback callback, final int taskId, final GetRequest request, final HttpResult response) {
        final Integer generation = generationOf(callback);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                int httpStatus = -1;
                String content = "";
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                    conn.setConnectTimeout(TIMEOUT_MS);
                    conn.setReadTimeout(TIMEOUT_MS);
                    String body = request.getBody();
                    if (body != null) {
                        conn.setDoOutput(true);
                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        OutputStream out = conn.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                    }
                    httpStatus = conn.getResponseCode();
                    InputStream in = httpStatus < 400 ? conn.getInputStream() : conn.getErrorStream();
                    content = in == null ? "" : readAll(in);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                int delay = (int) (System.currentTimeMillis() - start);
                int statusCode = httpStatus == HttpURLConnection.HTTP_OK ? 0 : httpStatus;
                HttpResult result = response;
                try {
                    HttpResult parsed = response.parseResponse(content, statusCode, delay);
                    if (parsed != null) {
                        result = parsed;
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    response.setStatus(-1);
                }
                deliver(callback, generation, taskId, statusOf(statusCode, result), httpStatus, result);
            }
        });
    }

    public void cancel(RequestCallback callback) {
        synchronized (generations) {
            generations.put(callback, generationOf(callback) + 1);
        }
    }

    /**
     * 0 for success; else the transport status, the parse status, or the server's code.
     */
    static int statusOf(int statusCode, HttpResult result) {
        if (statusCode != 0) {
            return statusCode;
        }
        if (result.getStatus() != 0) {
            return result.getStatus();
        }
        return result.isSuccess() ? 0 : result.getCode();
    }

    private Integer generationOf(RequestCallback callback) {
        synchronized (generations) {
            Integer g = callback == null ? null : generations.get(callback);
            return g == null ? 0 : g;
        }
    }

    private void deliver(final RequestCallback callback, final Integer generation, final int taskId, final int status,
                         final int what, final HttpResult result) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generationOf(callback).equals(generation)) {
                    callback.onResult(taskId, status, what, result);
                }
            }
        });
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
