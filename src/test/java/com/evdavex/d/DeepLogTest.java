/*
 * Checks through ShadowLog the exact lines the DeepLog static methods write. Each test starts from
 * an empty log and compares the full ordered list of lines, rendered by lines() with the numeric
 * priority, so a changed tag, priority, format or extra line fails the compare.
 */
package com.evdavex.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.ConsoleMessage.MessageLevel;

import com.uzmap.pkg.uzcore.i.j;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeepLogTest {
    @Before
    public void dropStartupLines() {
        // Robolectric may log during startup; clearing keeps those lines out of the exact list
        // compares.
        ShadowLog.clear();
    }

    /** Each log line as "priority/tag: message". */
    private static List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.type + "/" + item.tag + ": " + item.msg);
        }
        return lines;
    }

    @Test
    public void loggerBackedCallsWriteAllArguments() {
        DeepLog.log(Log.INFO, "net", "fetch", "done");
        DeepLog.logTagged("page.js", "jsErr", Log.ERROR, "boom", 12);
        DeepLog.logEvent("open", "opened", Log.DEBUG, "{}");
        // The call without a count ends in x1, so that form uses a count of 1.
        DeepLog.logEvent("open", "opened", Log.DEBUG, "{}", 3);
        DeepLog.logMap("map", "params", Log.WARN, Map.of("k", 1));
        DeepLog.logText("text", "body", "hello");
        assertEquals(List.of("4/net: fetch: done", "6/page.js: jsErr: boom (line 12)", "3/open: opened {} x1",
                "3/open: opened {} x3", "5/map: params {k=1}", "4/text: body: hello"), lines());
    }

    @Test
    public void logJsErrorPassesOnlyErrors() {
        // j wraps a ConsoleMessage; only the ERROR one should reach the log, as a jsErr line
        // tagged with the source and ending with its line number.
        DeepLog.logJsError(new j(new ConsoleMessage("bad", "page.js", 7, MessageLevel.ERROR)));
        DeepLog.logJsError(new j(new ConsoleMessage("fine", "page.js", 8, MessageLevel.LOG)));
        DeepLog.logJsError(new j(new ConsoleMessage("careful", "page.js", 9, MessageLevel.WARNING)));
        assertEquals(List.of("6/page.js: jsErr: bad (line 7)"), lines());
    }

    @Test
    public void toPriorityMapsEachLevel() {
        assertEquals(Log.ERROR, DeepLog.toPriority(MessageLevel.ERROR));
        assertEquals(Log.WARN, DeepLog.toPriority(MessageLevel.WARNING));
        assertEquals(Log.DEBUG, DeepLog.toPriority(MessageLevel.DEBUG));
        // TIP has no priority of its own and is expected at DEBUG.
        assertEquals(Log.DEBUG, DeepLog.toPriority(MessageLevel.TIP));
        assertEquals(Log.INFO, DeepLog.toPriority(MessageLevel.LOG));
    }

    @Test
    public void printLogUsesFixedTagAndFallsBackToInfo() {
        DeepLog.printLog(Log.VERBOSE, "v");
        DeepLog.printLog(Log.DEBUG, "d");
        DeepLog.printLog(Log.INFO, "i");
        DeepLog.printLog(Log.WARN, "w");
        DeepLog.printLog(Log.ERROR, "e");
        // ASSERT (7) is expected to come out at INFO (4), the fallback.
        DeepLog.printLog(Log.ASSERT, "a");
        assertEquals(List.of("2/app3c: v", "3/app3c: d", "4/app3c: i", "5/app3c: w", "6/app3c: e", "4/app3c: a"),
                lines());
    }

    @Test
    public void debugModeIsSeen() {
        DeepLog.setDebugMode(true);
        assertTrue(DeepLog.isDebugMode());
        DeepLog.setDebugMode(false);
        assertFalse(DeepLog.isDebugMode());
        // Each mode switch writes one WARN line under acw, both on and off.
        assertEquals(List.of("5/acw: ## DeepEngine into Debug Mode.", "5/acw: ## DeepEngine outOff Debug Mode."),
                lines());
    }

    @Test
    public void acwCallsWriteUnderAcw() {
        DeepLog.acwDebug("d");
        DeepLog.acwError("e");
        DeepLog.acwWarn("w");
        DeepLog.acwWarnAlt("w2");
        DeepLog.logDebug("tag", "ld");
        // acwDebug writes twice: under acw and, with the same text, under WebShare.
        assertEquals(List.of("3/acw: d", "3/WebShare: d", "6/acw: e", "5/acw: w", "5/acw: w2", "3/tag: ld"), lines());
    }

    @Test
    public void plainCallsWriteWhatTheyAreGiven() {
        Throwable failure = new IllegalStateException("x");
        DeepLog.trace("t");
        DeepLog.trace("tag", "t2");
        DeepLog.debug("tag", "d");
        DeepLog.warn("tag", "w");
        DeepLog.warn("w2", failure);
        DeepLog.error("tag", "e", failure);
        DeepLog.error("e2", failure);
        DeepLog.logPrint(Log.WARN, "p");
        DeepLog.evdavexTrace("et");
        DeepLog.evdavexWarn("ew");
        DeepLog.evdavexDebug("ed");
        assertEquals(List.of("2/app3c: t", "2/tag: t2", "3/tag: d", "5/tag: w", "5/app3c: w2", "6/tag: e",
                "6/app3c: e2", "5/app3c: p", "2/evdavex: et", "5/evdavex: ew", "3/evdavex: ed"), lines());
        // Index 6 is the line from error("e2", failure), which must carry that same throwable.
        assertEquals(failure, ShadowLog.getLogs().get(6).throwable);
    }
}
