/*
 * Builds file paths under the app-specific external files directory named "touhaowashcar": the
 * directory itself, one APK file per version string, and a "record" subdirectory.
 */
package com.dalnonor.car.utils;

import android.content.Context;

import com.dalnonor.car.application.CarApplication;

import java.io.File;

public class AppFiles {

    public static File getAppDir(Context context) {
        return new File(getAppDirPath(context));
    }

    /**
     * Example: version "1.2" gives touhaowashcar_1.2.apk.
     */
    public static String getApkName(String versionName) {
        return "touhaowashcar_" + versionName + ".apk";
    }

    /**
     * Uses the application instance as its context, so callers need no Context.
     */
    public static File getApkFile(String versionName) {
        return new File(getAppDirPath(CarApplication.getInstance()) + File.separator + getApkName(versionName));
    }

    public static String getAppDirPath(Context cxt) {
        return cxt.getExternalFilesDir("touhaowashcar").getPath();
    }

    public static String getRecordDirPath(Context context) {
        return getAppDir(context) + File.separator + "record";
    }

    /**
     * mkdirs also creates any missing parent directories; an existing directory is left as it is.
     */
    public static void ensureRecordDir(Context context) {
        File recordDir = new File(getRecordDirPath(context));
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
    }

}
