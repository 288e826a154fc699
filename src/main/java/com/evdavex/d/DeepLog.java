/*
 * Static logging front end. The structured calls log, logTagged, logEvent, logMap and logText go
 * to one DeepLogger, which LoggerFactory.create() builds when the class loads. The plain trace,
 * warn, error and debug helpers write straight to android.util.Log, either under the caller's tag
 * or under the fixed tags "app3c", "acw" or "evdavex". The public static debug flag is shared
 * state, changed by setDebugMode and read by isDebugMode. Only acwDebug also hands its message to
 * WebShare.deliverLog.
 */
package com.evdavex.d;

import android.util.Log;
import android.webkit.ConsoleMessage;

import com.evdavex.sdk.WebShare;
import com.uzmap.pkg.uzcore.i.j;

import java.util.Map;

public class DeepLog {
    private static DeepLogger logger;
    static {
        logger = LoggerFactory.create();
    }

    /**
     * Set by setDebugMode and read by isDebugMode.
     */
    public static boolean debug = false;


    // Maps a console message level to an android.util.Log priority
    public static int toPriority(ConsoleMessage.MessageLevel level) {
        // For example, TIP maps to Log.DEBUG just as DEBUG does, while LOG and any other level
        // fall to default and give Log.INFO. A null level throws NullPointerException from the
        // switch.
        switch (level) {
        case ERROR:
            return Log.ERROR;
        case WARNING:
            return Log.WARN;
        case DEBUG:
            return Log.DEBUG;
        case TIP:
            return Log.DEBUG;
        default:
            return Log.INFO;
        }
    }

    public static void logPrint(int priority, String log) {
        printLog(priority, log);
    }

    public static void log(int level, String tag, String method, String msg) {
        logger.log(level, tag, method, msg);
    }

    public static void trace(String msg) {
        printLog(Log.VERBOSE, msg);
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void error(String msg, Throwable throwable) {
        Log.e("app3c", msg, throwable);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warn(String msg, Throwable throwable) {
        Log.w("app3c", msg, throwable);
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logJsError(j consoleBean) {
        int level = consoleBean.a();
        // Only entries whose a() equals Log.ERROR are logged; d(), c() and e() fill the tag,
        // message and line number of a logTagged call named "jsErr".
        if (level == Log.ERROR) {
            logTagged(consoleBean.d(), "jsErr", level, consoleBean.c(), consoleBean.e());
        }
    }

    public static void logTagged(String tag, String logName, int priority, String log, int lineNumber) {
        logger.logTagged(tag, logName, priority, log, lineNumber);
    }

    public static void logEvent(String event, String message, int level, String jsonData) {
        // Delegates to the five-argument form with a count of 1.
        logEvent(event, message, level, jsonData, 1);
    }

    public static void logEvent(String event, String message, int level, String jsonData, int count) {
        logger.logEvent(event, message, level, jsonData, count);
    }

    public static void logMap(String tag, String message, int level, Map<String, Object> params) {
        logger.logMap(tag, message, level, params);
    }

    public static void logText(String tag, String message, String text) {
        logger.logText(tag, message, text);
    }

    public static void setDebugMode(boolean debug) {
        DeepLog.debug = debug;
        // Both turning debug mode on and turning it off are logged as an acw warning.
        acwWarn(debug ? "## DeepEngine into Debug Mode." : "## DeepEngine outOff Debug Mode.");
    }

    public static boolean isDebugMode() {
        return debug;
    }

    public static void printLog(int level, String log) {
        // Maps the priority to the matching Log call under the tag "app3c". A priority outside the
        // five handled cases, e.g. Log.ASSERT (7), falls to default and is written at info level.
        switch (level) {
            case Log.VERBOSE:
                Log.v("app3c", log);
                break;
            case Log.INFO:
                Log.i("app3c", log);
                break;
            case Log.DEBUG:
                Log.d("app3c", log);
                break;
            case Log.WARN:
                Log.w("app3c", log);
                break;
            case Log.ERROR:
                Log.e("app3c", log);
                break;
            default:
                Log.i("app3c", log);
                break;
        }
    }

    public static void evdavexTrace(String msg) {
        trace("evdavex", msg);
    }

    public static void evdavexWarn(String msg) {
        warn("evdavex", msg);
    }

    public static void evdavexDebug(String msg) {
        debug("evdavex", msg);
    }

    static public void acwDebug(String msg) {
        DeepLog.logDebug("acw", msg);
        // After the local debug log, the message also goes to WebShare.deliverLog at Log.DEBUG,
        // whereas acwError and acwWarn stay local.
        WebShare.deliverLog(Log.DEBUG, msg);
    }

    static public void acwError(String msg) {
        Log.e("acw", msg);
    }

    static public void acwWarn(String msg) {
        Log.w("acw", msg);
    }

    static public void acwWarnAlt(String msg) {
        Log.w("acw", msg);
    }
}
