/*
 * Thread that turns a throwable into its stack-trace string and hands it, with the reporter's
 * context, to CrashReporter.reportError.
 */
package com.dalnonor.car.application;

import android.os.Looper;

import com.dalnonor.car.carbase.util.ExceptionUtil;

class CrashLogThread extends Thread {
    CrashLogThread(CrashReporter crashReporter, Throwable throwable) {
        this.crashReporter = crashReporter;
        this.throwable = throwable;
    }

    final CrashReporter crashReporter;
    final Throwable throwable;

    @Override
    public void run() {
        // 在带Looper的线程中处理异常信息
        Looper.prepare();
        String error = ExceptionUtil.getStackTraceString(this.throwable);
        CrashReporter.reportError(error, this.crashReporter.context);
        Looper.loop();
    }
}
