/*
 * Formats each call's arguments into one message and hands it to Log.println at the caller's
 * priority; logText alone fixes the priority at INFO.
 */
package com.evdavex.d;

import android.util.Log;

import java.util.Map;

/**
 * Writes each entry as one android.util.Log line at its priority, under its tag, carrying all
 * of its arguments.
 */
public class DeepLogger {
    public void log(int level, String tag, String method, String msg) {
        Log.println(level, tag, method + ": " + msg);
    }

    public void logTagged(String tag, String logName, int priority, String log, int lineNumber) {
        Log.println(priority, tag, logName + ": " + log + " (line " + lineNumber + ")");
    }

    /**
     * The event serves as the tag and the count follows an x, so opened, {} and 3 give "opened {}
     * x3".
     */
    public void logEvent(String event, String message, int level, String jsonData, int count) {
        Log.println(level, event, message + " " + jsonData + " x" + count);
    }

    public void logMap(String tag, String message, int level, Map<String, Object> params) {
        Log.println(level, tag, message + " " + params);
    }

    public void logText(String tag, String message, String text) {
        Log.println(Log.INFO, tag, message + ": " + text);
    }
}
