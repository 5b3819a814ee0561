package com.dalnonor.car.application.logging;

import android.content.Context;

import de.a.a.a.a.b;

import com.dalnonor.car.utils.AppFiles;

import org.apache.log4j.Level;

public class LogConfig {
    public static String logFileName = "/car.log";
    public static String backupLogFileName = "/car.log.1";
    public static void configure(Context context) {
        b configurator = new b();
        String logDir = AppFiles.getAppDirPath(context);
        // Logging stays unconfigured when there is no app directory.
        if (logDir == null)
            return;
        // logFileName starts with "/", so it is appended straight onto the directory path.
        configurator.a(logDir  + logFileName);
        configurator.a(Level.OFF);
        configurator.a("org.apache", Level.ERROR);
        configurator.a(4);
        configurator.a(786432L);
        configurator.a();
    }
}
