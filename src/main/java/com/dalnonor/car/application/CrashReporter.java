package com.dalnonor.car.application;

import android.content.Context;
import android.widget.Toast;

import org.apache.log4j.Logger;

/**
 * Default handler of uncaught exceptions: logs the stack trace and tells the user, then hands the
 * exception to the previous handler.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final CrashReporter instance = new CrashReporter();
    Context context;
    private Thread.UncaughtExceptionHandler previous;

    public static CrashReporter getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        new CrashLogThread(this, throwable).start();
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            // continue with the previous handler
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    /** Called on a thread with a Looper, so the toast can show. */
    public static void reportError(String error, Context context) {
        Logger.getLogger(CrashReporter.class).error(error);
        if (context != null) {
            Toast.makeText(context, "很抱歉，程序出现异常，即将退出", Toast.LENGTH_LONG).show();
        }
    }
}
