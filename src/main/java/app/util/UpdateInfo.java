package app.util;

/**
 * The newer app version the update check found: the app's name and version name the downloaded
 * apk is named after, where to download it, and its change log.
 */
public class UpdateInfo {
    private String appName;
    private String versionName;
    private String downloadUrl;
    private String description;

    public String getApkName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getApkVersion() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getUpdateLog() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
