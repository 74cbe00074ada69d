package com.solrilix.manager;

import com.solrilix.action.DownloadInfo;
import com.solrilix.download.DownloadListener;

class DownloadCallback implements DownloadListener {
    final com.solrilix.manager.DownloadRunnable parent;
    private final DownloadInfo info;

    DownloadCallback(DownloadRunnable parent, DownloadInfo info) {
        this.parent=parent;
        this.info=info;
    }

    @Override
    public void onStart() {
        // DownloadRunnable reports the start (3005) itself.
    }

    @Override
    public void onFinish() {
        parent.manager.notifyInstallReady(info);
    }

    public void onProgress(int arg0, String arg1) {
        if (arg1 != null)
            parent.manager.filePath = arg1;
        parent.manager.sendMessage(arg0, parent.manager.taskId, null, 3005);

    }

    @Override
    public void onError(int code, String msg) {// download failed
        parent.manager.sendMessage(0, 0, info, 3007);
        parent.manager.busy =	false;
    }
}
