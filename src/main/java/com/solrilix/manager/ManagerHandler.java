package com.solrilix.manager;

import android.os.Handler;
import android.os.Message;

class ManagerHandler extends Handler {
    ManagerHandler(AppDownloadManager appDownloadManager) {
        this.manager=appDownloadManager;
    }

    private final AppDownloadManager manager;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
