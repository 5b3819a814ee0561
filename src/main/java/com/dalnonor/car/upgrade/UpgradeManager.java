/*
 * Handles the upgrade package for one UpgradeInfo: download sends a DownloadFileAction for its
 * version and URL through the shared HttpManager, and isDownloaded checks for the version-named
 * file plus a matching version stored in system preferences.
 */
package com.dalnonor.car.upgrade;

import com.dalnonor.car.carbase.http.DownloadListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.DownloadFileAction;
import com.dalnonor.car.model.UpgradeInfo;
import com.dalnonor.car.utils.AppFiles;

import java.io.File;

public class UpgradeManager {
    private UpgradeInfo upgradeInfo;

    public UpgradeManager(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public void download(DownloadListener listener) {
        DownloadFileAction action = new DownloadFileAction(upgradeInfo.getVersion(), upgradeInfo.getUrl());
        action.setListener(listener);
        HttpManager.getInstance().send(action);
    }

    public boolean isDownloaded() {
        File file = getFile();
        String installedVersion = SessionManager.getInstance().getSystemPrefs().getUpgradeAppVersion();
        // Both must hold, so a leftover file whose stored version differs from the target counts
        // as not downloaded.
        return file.exists() && installedVersion.equals(upgradeInfo.getVersion());
    }

    public File getFile() {
        return AppFiles.getApkFile(upgradeInfo.getVersion());
    }
}
