package com.evdavex.sdk;

import android.util.Log;

public class WebShare {
    /** Hands a log line on at the level given. */
    public static void deliverLog(int level, String msg) {
        Log.println(level, "WebShare", msg);
    }
}
