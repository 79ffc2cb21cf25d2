/*
 * Forwards log lines to MyLogger: writeLog goes to the warn level and writeErrorLog to the error
 * level.
 */
package com.callaria.superclass.common.util;

import com.callaria.superclass.base.logger.MyLogger;

/** Log lines of the study and share modules. */
public class LogUtils {
    public static void warn(String tag, String message) {
        MyLogger.w(tag, message);
    }

    public static void error(String tag, String message) {
        MyLogger.e(tag, message);
    }

    public static void writeLog(String tag, String message) {
        warn(tag, message);
    }

    public static void writeErrorLog(String tag, String message) {
        error(tag, message);
    }
}
