/*
 * Points log4j at car.log inside the app directory, and leaves logging unconfigured when that
 * directory path is null.
 */
package com.dalnonor.car.application.logging;

import android.content.Context;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import com.dalnonor.car.utils.AppFiles;

import org.apache.log4j.Level;

public class LogConfig {
    public static String logFileName = "/car.log";
    public static String backupLogFileName = "/car.log.1";
    public static void configure(Context context) {
        LogConfigurator configurator = new LogConfigurator();
        String logDir = AppFiles.getAppDirPath(context);
        if (logDir == null)
            return;
        configurator.setFileName(logDir  + logFileName);
        // With the root level OFF, only org.apache loggers write, and only at ERROR or above.
        configurator.setRootLevel(Level.OFF);
        configurator.setLevel("org.apache", Level.ERROR);
        // The file rolls over at 786432 bytes (768 × 1024), and up to four backups are kept.
        configurator.setMaxBackupSize(4);
        configurator.setMaxFileSize(786432L);
        configurator.configure();
    }
}
