/*
 * Drives the module end to end under Robolectric, printing each observable result instead of
 * asserting it. After open, the started intent becomes a CreditActivity whose bar and loaded URL
 * are printed; bridge calls then play the page's actions, a reload targets the top page, and two
 * console messages pass through DeepLog.logJsError before the captured log is printed. The open
 * and reload system properties replace the default JSON and URL.
 */
package com.dorrobex.duiba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.widget.Button;
import android.widget.TextView;

import com.evdavex.d.DeepLog;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.i.j;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the host engine's part, with Robolectric as Android: makes DuiBaModule on a UZWebView,
 * calls its script methods and prints what came back. Not a test; run it with
 * {@code mvn -B test -Dtest=DuiBaExample -Dopen='{...}' -Dreload=URL}.
 */
@RunWith(RobolectricTestRunner.class)
public class DuiBaExample {
    @Test
    public void run() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UZWebView hostView = new UZWebView(host);
        DuiBaModule module = new DuiBaModule(hostView);

        String open = System.getProperty("open", "{\"naviBarBgColor\":\"#336699\",\"titleColor\":\"#ffffff\","
                + "\"titleSize\":18,\"duibaLinkUrl\":\"https://credits.example/home\"}");
        System.out.println("open " + open);
        module.jsmethod_open(new UZModuleContext(hostView, open, ret -> System.out.println("  script callback: " + ret)));
        // Robolectric records the started activity instead of launching it, so the page is built
        // from that intent here.
        Intent intent = shadowOf(host).getNextStartedActivity();
        CreditActivity page = Robolectric.buildActivity(CreditActivity.class, intent).setup().get();

        // Reuses the test class's helpers, which rely on the child order onCreate gives the bar.
        ViewGroup bar = DuiBaModuleTest.navBar(page);
        TextView title = (TextView) bar.getChildAt(0);
        Button back = (Button) bar.getChildAt(1);
        System.out.println("  navigation bar: " + bar.getLayoutParams().height + " px high, colour "
                + (bar.getBackground() == null ? "plain" : hex(((ColorDrawable) bar.getBackground()).getColor())));
        System.out.println("  title: colour " + hex(title.getCurrentTextColor()) + ", size " + title.getTextSize() + " px");
        // The word Back on the button means the image did not decode; empty text means it did.
        System.out.println("  back button: " + (back.getText().length() > 0 ? "word '" + back.getText() + "'" : "image")
                + " (backBtnBg resolved to '" + intent.getStringExtra("backBtnBg") + "')");
        System.out.println("  page loaded: " + shadowOf(page.getWebView()).getLastLoadedUrl());

        CreditActivity.PageBridge bridge = DuiBaModuleTest.bridge(page);
        System.out.println("page asks to share");
        bridge.share("https://credits.example/item/7", "Item 7", "https://credits.example/item/7.png", "100 credits");
        System.out.println("page asks the user to log in");
        bridge.login();
        System.out.println("page asks to copy a code, then tells that the credits changed (not forwarded to script)");
        bridge.copyCode("CODE-7");
        // The module test expects no script callback for these two, so no callback line should
        // follow them.
        bridge.localRefresh("90");

        String reload = System.getProperty("reload", "https://credits.example/reloaded");
        // A null callback means the reload prints nothing from the script side.
        module.jsmethod_reload(new UZModuleContext(hostView, new JSONObject().put("url", reload).toString(), null));
        System.out.println("reload " + reload + "\n  top page loaded: " + shadowOf(page.getWebView()).getLastLoadedUrl());

        // Clears earlier lines so only what logJsError writes is listed.
        ShadowLog.clear();
        DeepLog.logJsError(new j(new ConsoleMessage("Uncaught TypeError: x is undefined", "app.js", 12,
                ConsoleMessage.MessageLevel.ERROR)));
        DeepLog.logJsError(new j(new ConsoleMessage("page ready", "app.js", 3, ConsoleMessage.MessageLevel.LOG)));
        System.out.println("console error and console log handed to DeepLog.logJsError; the log holds:");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log priorities run from VERBOSE 2 to ASSERT 7, so subtracting VERBOSE indexes the
            // letters: ERROR 6 gives index 4, the letter E.
            System.out.println("  " + "VDIWEA".charAt(item.type - Log.VERBOSE) + "/" + item.tag + ": " + item.msg);
        }
    }

    private static String hex(int color) {
        // %08x prints all four bytes with alpha first, so white shows as #ffffffff.
        return String.format("#%08x", color);
    }
}
