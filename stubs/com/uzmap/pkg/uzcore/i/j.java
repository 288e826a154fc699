// Stand-in for the host engine's console entry of a page, made from the page's console message.
package com.uzmap.pkg.uzcore.i;

import android.webkit.ConsoleMessage;

import com.evdavex.d.DeepLog;

public class j {
    private final ConsoleMessage message;

    public j(ConsoleMessage message) {
        this.message = message;
    }

    /** The level as an android.util.Log priority. */
    public int a() {
        return DeepLog.toPriority(message.messageLevel());
    }

    public String c() {
        return message.message();
    }

    public String d() {
        return message.sourceId();
    }

    public int e() {
        return message.lineNumber();
    }
}
