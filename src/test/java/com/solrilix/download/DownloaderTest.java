package com.solrilix.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    @Test
    public void threeRangedThreadsDownloadTheWholeFile() throws Exception {
        final byte[] apk = new byte[100000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31 + i / 7);
        }
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/apk/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String range = ex.getRequestHeaders().getFirst("Range");
                int from = 0;
                int to = apk.length - 1;
                if (range != null) {
                    String[] parts = range.substring("bytes=".length()).split("-");
                    from = Integer.parseInt(parts[0]);
                    to = Integer.parseInt(parts[1]);
                }
                ex.sendResponseHeaders(range == null ? 200 : 206, to - from + 1);
                OutputStream out = ex.getResponseBody();
                out.write(apk, from, to - from + 1);
                out.close();
            }
        });
        server.start();
        final List<String> events = new ArrayList<String>();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/apk/room-app.apk";
        Downloader downloader = new Downloader(RuntimeEnvironment.getApplication(), url,
                RuntimeEnvironment.getApplication().getCacheDir(), 3);

        downloader.start(new DownloadListener() {
            public void onStart() {
                events.add("start");
            }

            public void onFinish() {
                events.add("finish");
            }

            public void onProgress(int percent, String filePath) {
                events.add(String.valueOf(percent));
            }

            public void onError(int i, String msg) {
                events.add("error " + msg);
            }
        });
        server.stop(0);

        assertEquals("start", events.get(0));
        assertEquals("100", events.get(events.size() - 2));
        assertEquals("finish", events.get(events.size() - 1));
        assertArrayEquals(apk, Files.readAllBytes(downloader.getSaveFile().toPath()));
        assertTrue(DownloadLogDao.getInstance(RuntimeEnvironment.getApplication())
                .getThreadProgress(url).isEmpty());
    }
}
