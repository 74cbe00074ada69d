package com.solrilix.action;

import android.app.Activity;
import android.view.View;

import com.solrilix.manager.AppDownloadManager;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.InputDialogViews;

/**
 * Offers the system tool app (AppDownloadManager's built-in tool) while it is not installed: a
 * dialog to download it, or to install it once downloaded. The host hears through its callback
 * when the offer ends (whether the user took it, and whether the tool's state changed).
 */
public class SysToolAction {
    public enum DLGTYPE {
        DOWNLOAD, INSTALL
    }

    /** The tool's state: not installed, or installed. */
    static final int TOOL_MISSING = 1;
    static final int TOOL_INSTALLED = 2;

    /**
     * Whether the host lets the offer show; hidden while a confirmed offer runs.
     */
    static class ToolMenu {
        private boolean allowed = true;
        private boolean hidden = false;

        void hide() {
            hidden = true;
        }

        void restore() {
            hidden = false;
        }

        boolean isShown() {
            return allowed && !hidden;
        }
    }

    private final Activity activity;
    final ToolMenu toolMenu = new ToolMenu();
    int toolState = TOOL_MISSING;
    boolean confirmed = false;
    private boolean running = false;
    private ResultCallback callback;
    private CommonDialog dialog;

    public SysToolAction(final Activity activity) {
        this.activity = activity;
        updateToolState();
    }

    /**
     * Installs an app whose APK was downloaded from the url.
     */
    public static void openApk(final String apkUrl, final Activity activity) {
        AppDownloadManager.getInstance().installApk(AppDownloadManager.getDownloadPath(apkUrl), activity);
    }

    public void setCallback(final ResultCallback callback) {
        this.callback = callback;
    }

    private DownloadInfo getToolInfo() {
        return AppDownloadManager.getInstance().getToolInfo();
    }

    /**
     * Shows the offer when the tool is missing and the host allows it; false when nothing shows.
     * Coming back from the installer, an offer the user already saw is not repeated.
     */
    public boolean start(final boolean fromActivityResult) {
        DownloadInfo tool = getToolInfo();
        updateToolState();
        if (running || tool == null || toolState == TOOL_INSTALLED || !toolMenu.isShown()
                || (fromActivityResult && confirmed)) {
            return false;
        }
        running = true;
        confirmed = false;
        DLGTYPE type = AppDownloadManager.isDownloaded(tool) ? DLGTYPE.INSTALL : DLGTYPE.DOWNLOAD;
        dialog = new CommonDialog(activity);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        dialog.getTitleView().setText(tool.appName);
        InputDialogViews views = dialog.getViews();
        views.titleView.setText(tool.description);
        views.confirmButton.setOnClickListener(new SysToolShowListener(this, tool, type));
        views.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new SysToolDismissListener(this, tool, type));
        dialog.show();
        return true;
    }

    final void onToolConfirmed(final DownloadInfo tool, final int state, final DLGTYPE type) {
        if (type == DLGTYPE.INSTALL) {
            openApk(tool.getUrl(), activity);
        } else {
            AppDownloadManager.getInstance().installOrDownload(tool, null, false);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    final void onToolDialogDismissed(final DownloadInfo tool, final int state, final DLGTYPE type) {
        running = false;
        dialog = null;
        if (callback != null) {
            callback.onResult(confirmed, state != toolState);
        }
    }

    final void updateToolState() {
        DownloadInfo tool = getToolInfo();
        toolState = tool != null && ToolApkChecker.isPackageInstalled(activity, tool.packageName) ? TOOL_INSTALLED : TOOL_MISSING;
    }

    public void setVisible(final boolean visible) {
        toolMenu.allowed = visible;
        if (!visible) {
            stop();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isBusy() {
        return running;
    }

    public void stop() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void release() {
        callback = null;
        stop();
    }
}
