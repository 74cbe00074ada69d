package com.solrilix.action;

import android.view.View;
import android.widget.Button;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.AppDownloadManager;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.InputDialogViews;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Recommends the apps of the app list one prompt at a time and downloads the one the user takes
 * (with progress on the prompt's button, or in the background), installing it when done. An app
 * already downloading is not started twice.
 */
public class RegistPromptAction extends BaseAction {
    /** Where a recommendation was opened from. */
    public enum FROM_WHERE {
        INDEX, LIST, ROOM
    }

    private static final HashSet<String> downloading = new HashSet<String>();

    boolean downloadStarted = false;
    boolean autoInstall = false;
    CommonDialog promptDialog;
    Button downloadButton;
    View promptView;
    String downloadedFilePath;
    private final PromptCallback callback;
    private final UiHandler progressHandler;
    private final UiHandler resultHandler;
    private final UiHandler stateHandler;

    public RegistPromptAction(final MpchatActivity activity, final PromptCallback callback) {
        super(activity);
        this.callback = callback;
        this.progressHandler = new DownloadMessageHandler(this, activity);
        this.resultHandler = new DownloadResultHandler(this, activity);
        this.stateHandler = new DownloadStateHandler(this, activity);
    }

    private static String keyOf(final DownloadInfo info) {
        return info.packageName != null ? info.packageName : info.getUrl();
    }

    static void setDownloading(final DownloadInfo info, final boolean value) {
        if (info == null) {
            return;
        }
        synchronized (downloading) {
            if (value) {
                downloading.add(keyOf(info));
            } else {
                downloading.remove(keyOf(info));
            }
        }
    }

    private static boolean isDownloading(final DownloadInfo info) {
        synchronized (downloading) {
            return downloading.contains(keyOf(info));
        }
    }

    /**
     * A download finished: the APK at filePath is handed to the installer.
     */
    static void installApp(final MpchatActivity activity, final DownloadInfo info, final String filePath) {
        setDownloading(info, false);
        AppDownloadManager.getInstance().installApk(filePath, activity);
    }

    /**
     * Shows the prompt of the app at index in the app list; false when there is none.
     */
    public boolean showPrompt(final int index) {
        ArrayList<DownloadInfo> apps = ActivityHelper.getInstance(activity).getVisibleDownloadInfos();
        if (apps == null || index < 0 || index >= apps.size() || activity.isFinishing()) {
            return false;
        }
        DownloadInfo info = apps.get(index);
        downloadStarted = false;
        promptDialog = new CommonDialog(activity);
        promptDialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        promptDialog.getTitleView().setText(info.appName);
        InputDialogViews views = promptDialog.getViews();
        views.titleView.setText(info.prompt != null ? info.prompt : info.description);
        promptView = views.rootLayout;
        downloadButton = views.confirmButton;
        downloadButton.setText(StringResourceIds.download_now);
        downloadButton.setOnClickListener(new PromptClickListener(this, info));
        views.cancelButton.setOnClickListener(new PromptClickListener(this, null));
        promptDialog.setOnDismissListener(new PromptDismissListener(this, info, index, callback));
        promptDialog.show();
        return true;
    }

    /**
     * After a prompt closed without a download: the next app's prompt.
     */
    boolean tryShowNext(final DownloadInfo info, final int index) {
        return showPrompt(index + 1);
    }

    /**
     * Downloads an app: with progress on the prompt's button, or in the background (then only the
     * end closes the prompt when filter is set). With autoInstall an APK already downloaded
     * installs at once.
     */
    void startDownload(final DownloadInfo info, final boolean filter, final boolean autoInstall, final boolean showProgress) {
        if (isDownloading(info)) {
            DialogHelper.showToastRes(activity, StringResourceIds.app_is_dowloadding);
            return;
        }
        setDownloading(info, true);
        UiHandler handler = showProgress ? progressHandler : (filter ? stateHandler : resultHandler);
        AppDownloadManager.getInstance().installOrDownload(info, handler, autoInstall);
    }

    public void download(final String url, final boolean filter, final boolean autoInstall, final boolean showProgress) {
        DownloadInfo info = new DownloadInfo();
        info.downloadUrl = url;
        this.autoInstall = autoInstall;
        startDownload(info, filter, autoInstall, showProgress);
    }

    void updateProgress(final int percent) {
        if (downloadButton != null) {
            downloadButton.setText(String.format(activity.getString(StringResourceIds.dowload_percent), percent + ""));
        }
    }

    void closePrompt() {
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }

    public void dismiss() {
        closePrompt();
    }
}
