/*
 * Renders a throwable's full stack trace, causes included, into a string; toStackTraceString makes
 * the same call under another name.
 */
package com.dalnonor.car.carbase.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtil {
    public static String getStackTraceString(Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static String toStackTraceString(Throwable e) {
        return getStackTraceString(e);
    }
}
