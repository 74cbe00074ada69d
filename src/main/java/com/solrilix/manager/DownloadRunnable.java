package com.solrilix.manager;

import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.action.DownloadInfo;
import com.solrilix.download.Downloader;

import java.io.File;

class DownloadRunnable implements Runnable {
    DownloadRunnable(AppDownloadManager that, String url, File dir, DownloadInfo action) {
        this.manager=that;
        this.url=url;
        this.targetFile=dir;
        this.info=action;
    }

    final AppDownloadManager manager;
    private final String url;
    private final File targetFile;
    private final DownloadInfo info;
    @Override
    public void run() {
        try {
            Downloader downloader = new Downloader(AppInfoInitUtil.getContext(), this.url, this.targetFile, 3);
            this.manager.taskId = downloader.getTaskId();
            this.manager.sendMessage(0, this.manager.taskId, null, 3005);
            downloader.start(new DownloadCallback(this,info));
        } catch (Exception e1) {
            Message m = new Message();
            m.what = 3008;
            m.getData().putString("error", e1.getMessage());
            if (manager.listener != null)
                manager.listener.sendMessage(m);
            manager.busy = false;
        }
    }
}
