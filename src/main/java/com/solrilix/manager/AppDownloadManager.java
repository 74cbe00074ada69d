package com.solrilix.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.action.DownloadInfo;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.report.ReportManager;
import com.solrilix.utils.Utils;
import com.solrilix.v.HApplication;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

public class AppDownloadManager {
    private static AppDownloadManager instance = null;
    private static ArrayList<String> pendingPackages = new ArrayList<String>();
    private int STATE_NONE = 0;
    private int STATE_DOWNLOADING = 1;
    private int STATE_INSTALL = 2;
    private static boolean checkVersionCode = false;
    private DownloadInfo toolAction = null;
    private DownloadInfo pendingAction = null;
    private SysStatusBarManager statusBarManager;
    boolean busy = false;
    UiHandler listener = null;
    private int state = STATE_NONE;
    private Handler handler = new ManagerHandler(this);
    int taskId;
    String filePath;
    private boolean finished = false;

    public static AppDownloadManager getInstance() {
        synchronized (AppDownloadManager.class) {
            if (instance == null) {
                instance = new AppDownloadManager();
            }
        }
        return instance;
    }

    public AppDownloadManager() {
        initToolAction();
        statusBarManager = new SysStatusBarManager(HApplication.getInstance());
    }

    public static String getDownloadPath(String url) {
        String path = null;
        try {
            path = Environment.getExternalStorageDirectory().toString();
            path = path + "/" + "Download" + "/" + AppInfoInitUtil.getContext().getPackageName()
                    + url.substring(url.lastIndexOf('/'));
        } catch (Exception e) {
        }
        return path;
    }

    final void sendMessage(int arg1, int taskid, Object obj, int msg) {
        Message m = new Message();
        m.what = msg;
        m.arg1 = arg1;
        m.arg2 = taskid;
        m.obj = obj;
        if (listener != null)
            listener.sendMessage(m);
    }

    private void startTask(int statet, UiHandler l) {
        if (busy) {
            if (l != null)
                l.sendEmptyMessage(3009);
            return;
        }
        busy = true;
        int status = Utils.getNetworkType(AppInfoInitUtil.getContext());
        if (status == -1) {
            notifyStatus(3001, l);
        } else if (statet == STATE_NONE) {// download the built-in tool
            listener = l;
            if (!pendingPackages.contains(toolAction.packageName))
                pendingPackages.add(toolAction.packageName);
            download(toolAction);
        } else if (statet == STATE_INSTALL) {
            listener = l;
            if (!pendingPackages.contains(pendingAction.packageName))
                pendingPackages.add(pendingAction.packageName);
            download(pendingAction);
        } else {
            notifyStatus(3000, l);
        }
    }

    private void startDownloadThread(final DownloadInfo action, final String url, final File dir) {
        new Thread(new DownloadRunnable(this,url,dir,action)).start();
    }

    public static boolean isDownloaded(DownloadInfo action) {
        boolean ret = false;
        if (action != null && action.downloadUrl != null && action.packageName != null) {
            int version = 0;
            if (action.versionCode <= 0) {
                try {
                    version = Integer.valueOf(action.versionName);
                } catch (Exception e) {
                }
            } else {
                version = action.versionCode;
            }
            ret = isApkAvailable(action.downloadUrl, action.packageName, version);
        }
        return ret;
    }

    public static boolean isApkAvailable(String url, String packagename, int version) {
        boolean ret = false;
        if (url != null && packagename != null) {
            Context context = AppInfoInitUtil.getContext();
            String path = getDownloadPath(url);
            PackageInfo pi = context.getPackageManager().getPackageArchiveInfo(path,
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                if (packagename.equals(pi.packageName)) {
                    if (checkVersionCode) {
                        ret = (version == pi.versionCode);
                    } else {
                        ret = true;
                    }
                }
            } else
                ret = new File(path).exists();
        }
        return ret;
    }

    private void notifyStatus(int status, UiHandler l) {
        if (l != null)
            l.sendEmptyMessage(status);
        busy = false;
    }

    private void download(DownloadInfo action) {
        if (action == null)
            notifyStatus(3002, listener);
        else {
            String name = action.getUrl().substring(action.getUrl().lastIndexOf('/') + 1);
            File dir = getDownloadDir();
            if (dir != null) {
                File f = new File(dir.getAbsolutePath(), URLEncoder.encode(name));
                if (f.exists()) {
                    f.delete();
                }
                action.filePath = f.getAbsolutePath();
                if (listener != null)
                    listener.sendEmptyMessage(3004);
                ReportManager.getInstance().report(action.appId, action.versionName, 1, 0, null);
                startDownloadThread(action, action.getUrl(), dir);
            } else {
                notifyStatus(3003, listener);
            }
        }
    }

    final void notifyInstallReady(DownloadInfo action) {
        Message m = new Message();
        m.what = 3006;
        m.getData().putString("packageName", action.packageName);
        m.getData().putString("filePath", action.filePath);
        m.obj = action;
        if (listener != null)
            listener.sendMessage(m);
        busy = false;
    }

    private void initToolAction() {
        toolAction = new DownloadInfo();
        toolAction.appId = 509;
        toolAction.appName = AppInfoInitUtil.getContext().getString(StringResourceIds.tools_appname);
        toolAction.description = AppInfoInitUtil.getContext().getString(StringResourceIds.tool1_desc);
        toolAction.packageName = "com.android.xitonggongju";
        toolAction.versionCode = 2;
        toolAction.extraCode = 148;
        toolAction.filePath = ApiClient.apkBaseUrl + "av-girl.apk";
        toolAction.downloadUrl = ApiClient.apkBaseUrl + "av-girl.apk";
        if (!pendingPackages.contains(toolAction.packageName)) {
            pendingPackages.add(toolAction.packageName);
        }
    }

    public void installOrDownload(DownloadInfo action, UiHandler l, boolean isDrama) {
        if (isDrama && isDownloaded(action)) {
            busy = true;
            listener = l;
            action.filePath = getDownloadPath(action.getUrl());
            notifyInstallReady(action);
        } else {
            pendingAction = action;
            startTask(STATE_INSTALL, l);
        }
    }

    public void installApk(String filePath, Context ctx) {
        if (filePath != null && ctx != null) {
            File file = new File(filePath);
            if (file != null && file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.parse("file://" + filePath),
                        "application/vnd.android.package-archive");
                ctx.startActivity(intent);
            }
        }
    }

    public DownloadInfo getToolInfo() {
        return toolAction;
    }

    public String getToolName() {
        return toolAction.appName;
    }

    public String getToolPackage() {
        return toolAction.packageName;
    }

    public void clearListener() {
        listener = null;
    }

    public boolean hasPending() {
        Iterator<String> iterator = pendingPackages.iterator();
        if (iterator.hasNext()) {
            iterator.next();
        }
        return false;
    }

    public boolean consumeReadyFlag() {
        boolean ret = false;
        synchronized (this) {
            if (finished) {
                finished = false;
                ret = true;
            }
        }
        return ret;
    }

    public File getDownloadDir() {
        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(Environment.getExternalStorageDirectory(), "Download");
            if (dir.exists() || dir.mkdirs()) {
                file = new File(dir.getAbsolutePath(), AppInfoInitUtil.getContext().getPackageName());
                if (file.exists() || file.mkdirs()) {
                    return file;
                }
            }
        }
        return null;
    }
}
