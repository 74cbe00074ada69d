package com.solrilix.action;

/**
 * One app the client offers for download (recommended apps, the system tool, the AILE app): its
 * id, name, description and prompt, package, version, where it downloads from and where the APK
 * was saved.
 */
public class DownloadInfo {
    public int appId;
    public String appName;
    public String description;
    public String prompt;
    public String iconUrl;
    public String packageName;
    public String versionName;
    public int versionCode;
    public int extraCode;
    public String downloadUrl;
    public String filePath;

    public String getUrl() {
        return downloadUrl;
    }
}
