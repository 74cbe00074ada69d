package com.solrilix.download;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads one URL into dir (file name: the URL's last segment, URL-encoded) with threadCount
 * threads, each fetching its block with a Range request. Each thread's progress is kept in
 * DownloadLogDao, so a later download of the same URL resumes where the threads stopped; the log
 * is deleted once the file is complete. start runs on the caller's thread until done.
 */
public class Downloader {
    private static int nextTaskId = 1;

    private final DownloadLogDao log;
    private final String url;
    private final File saveFile;
    private final int threadCount;
    private final int taskId;
    private final Map<Integer, Integer> progress = new HashMap<Integer, Integer>();
    private volatile IOException failure;

    public Downloader(Context context, String url, File dir, int threadCount) {
        this.log = DownloadLogDao.getInstance(context);
        this.url = url;
        this.saveFile = new File(dir, URLEncoder.encode(url.substring(url.lastIndexOf('/') + 1)));
        this.threadCount = threadCount;
        synchronized (Downloader.class) {
            this.taskId = nextTaskId++;
        }
    }

    public int getTaskId() {
        return taskId;
    }

    public File getSaveFile() {
        return saveFile;
    }

    public void start(DownloadListener listener) {
        listener.onStart();
        try {
            int length = fetchLength();
            Map<Integer, Integer> saved = log.getThreadProgress(url);
            if (saved.size() == threadCount && saveFile.length() == length) {
                progress.putAll(saved);
            } else {
                log.deleteProgress(url);
                for (int i = 0; i < threadCount; i++) {
                    progress.put(i, 0);
                }
                log.saveProgress(url, progress);
            }
            RandomAccessFile file = new RandomAccessFile(saveFile, "rw");
            file.setLength(length);
            file.close();

            int block = (length + threadCount - 1) / threadCount;
            Thread[] threads = new Thread[threadCount];
            for (int i = 0; i < threadCount; i++) {
                final int id = i;
                final int from = i * block;
                final int to = Math.min(length, from + block) - 1;
                threads[i] = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fetchBlock(id, from, to);
                    }
                }, "Downloader-" + taskId + "-" + i);
                threads[i].start();
            }
            int lastPercent = -1;
            boolean running = true;
            while (running) {
                running = false;
                for (Thread t : threads) {
                    t.join(200);
                    running |= t.isAlive();
                }
                int percent = length == 0 ? 100 : (int) (100L * downloaded() / length);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    listener.onProgress(percent, saveFile.getAbsolutePath());
                }
                synchronized (progress) {
                    log.updateProgress(url, progress);
                }
            }
            if (failure != null) {
                throw failure;
            }
            log.deleteProgress(url);
            listener.onFinish();
        } catch (Exception e) {
            listener.onError(-1, e.getMessage());
        }
    }

    private int downloaded() {
        int sum = 0;
        synchronized (progress) {
            for (int value : progress.values()) {
                sum += value;
            }
        }
        return sum;
    }

    private int fetchLength() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            int code = conn.getResponseCode();
            int length = conn.getContentLength();
            if (code != HttpURLConnection.HTTP_OK || length < 0) {
                throw new IOException("HTTP " + code + ", length " + length);
            }
            return length;
        } finally {
            conn.disconnect();
        }
    }

    private void fetchBlock(int id, int from, int to) {
        int done;
        synchronized (progress) {
            done = progress.get(id);
        }
        if (from + done > to) {
            return;
        }
        HttpURLConnection conn = null;
        RandomAccessFile file = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setRequestProperty("Range", "bytes=" + (from + done) + "-" + to);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for a range");
            }
            file = new RandomAccessFile(saveFile, "rw");
            file.seek(from + done);
            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                file.write(buffer, 0, n);
                synchronized (progress) {
                    done += n;
                    progress.put(id, done);
                }
            }
            in.close();
            if (from + done <= to) {
                throw new IOException("block " + id + " ended early");
            }
        } catch (IOException e) {
            failure = e;
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    failure = e;
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
