/*
 * Downloads the file at a given URL into the APK file that AppFiles maps to a version. When the
 * download finishes, it records that version as the pending upgrade in the system preferences.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.FileDownloadAction;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.utils.AppFiles;

import java.io.File;

public class DownloadFileAction extends FileDownloadAction {

    private String url;
    /**
     * Holds the version string passed to the constructor, not a path; onDownloaded stores it as
     * the upgrade version.
     */
    private String filePath;

    public DownloadFileAction(String version, String url) {
        super(url, AppFiles.getApkFile(version));
        this.url = url;
        this.filePath = version;
    }

    @Override
    protected void prepare() {
    }

    @Override
    protected void onDownloaded(File file) {
        SessionManager.getInstance().getSystemPrefs().setUpgradeAppVersion(filePath);
    }

    @Override
    protected String buildUrl() {
        return url;
    }
}
