/*
 * Checks the open and reload script methods and the page bridge against real CreditActivity
 * instances under Robolectric. The open helper starts a page through the module and returns its
 * controller; script callback results collect in received as JSON strings, while navBar and bridge
 * reach into the page's views and its registered JavaScript object. Static state on CreditActivity
 * is reset after each test, since each test builds new pages and listeners.
 */
package com.dorrobex.duiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DuiBaModuleTest {
    private Activity host;
    private UZWebView hostView;
    private DuiBaModule module;
    /**
     * Each string is one result the module handed to the script callback, in arrival order.
     */
    private final List<String> received = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        hostView = new UZWebView(host);
        module = new DuiBaModule(hostView);
    }

    @After
    public void tearDown() {
        CreditActivity.activityStack.clear();
        // activityStack and creditsListener are static and outlive a test; without this reset,
        // later tests would see earlier pages and listeners.
        CreditActivity.creditsListener = null;
    }

    private ActivityController<CreditActivity> open(String params) throws Exception {
        // The module starts the page through the host activity; Robolectric only records the
        // intent, so the page is built from it and brought through setup here.
        module.jsmethod_open(new UZModuleContext(hostView, params, received::add));
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CreditActivity.class, intent).setup();
    }

    static ViewGroup navBar(CreditActivity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        // The content view's first child is the root LinearLayout, whose first child is the bar;
        // this depends on onCreate adding the bar before the WebView.
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    static CreditActivity.PageBridge bridge(CreditActivity page) {
        // Fetches the object the page sees as duiba, so tests can call it as the page would.
        return (CreditActivity.PageBridge) shadowOf(page.getWebView()).getJavascriptInterface("duiba");
    }

    @Test
    public void openShowsStyledBarAndLoadsLink() throws Exception {
        File image = new File(host.getFilesDir(), "widget/res/back.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CreditActivity page = open("{naviBarBgColor:'#336699', titleColor:'#ffffff', titleSize:20, navHeight:50,"
                + " backBtnBg:'widget://res/back.png', duibaLinkUrl:'https://credits.example/home'}").get();

        ViewGroup bar = navBar(page);
        float density = page.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(50 * density), bar.getLayoutParams().height);
        // parseColor adds full alpha to a six-digit color, so #336699 reads back as 0xff336699.
        assertEquals(0xff336699, ((ColorDrawable) bar.getBackground()).getColor());
        TextView title = (TextView) bar.getChildAt(0);
        assertEquals(0xffffffff, title.getCurrentTextColor());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, page.getResources().getDisplayMetrics()),
                title.getTextSize(), 0.01);
        // A BitmapDrawable background shows the image was used instead of the Back text.
        assertTrue(bar.getChildAt(1).getBackground() instanceof BitmapDrawable);
        assertEquals("https://credits.example/home", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void shareReachesScriptAndKeepsCallback() throws Exception {
        CreditActivity page = open("{duibaLinkUrl:'https://credits.example/'}").get();
        bridge(page).share("a.html", "A", "a.png", "sub");
        bridge(page).share("b.html", "B", "", "");

        // Two results show the callback is kept after the first; only the first is then checked
        // field by field.
        assertEquals(2, received.size());
        assertEquals("{\"eventType\":\"share\",\"payload\":{\"shareUrl\":\"a.html\",\"shareTitle\":\"A\","
                + "\"shareThumbnail\":\"a.png\",\"shareSubtitle\":\"sub\"}}", received.get(0));
    }

    @Test
    public void loginAsksScriptToLogIn() throws Exception {
        CreditActivity page = open("{duibaLinkUrl:'https://credits.example/'}").get();
        bridge(page).login();
        assertEquals(List.of("{\"eventType\":\"needLogin\"}"), received);
    }

    @Test
    public void copyCodeAndRefreshReachListenerNotScript() throws Exception {
        CreditActivity page = open("{duibaLinkUrl:'https://credits.example/start'}").get();
        bridge(page).copyCode("CODE1");
        bridge(page).localRefresh("120");
        // With the listener that open leaves in place, copy and refresh produce nothing for the
        // script.
        assertTrue(received.isEmpty());

        List<String> events = new ArrayList<>();
        // A dynamic proxy replaces the listener and records each method name with its second
        // argument, the first one after the WebView.
        CreditActivity.creditsListener = (CreditActivity.CreditsListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {CreditActivity.CreditsListener.class},
                (proxy, method, args) -> {
                    events.add(method.getName() + " " + args[1]);
                    return null;
                });
        bridge(page).copyCode("CODE1");
        bridge(page).localRefresh("120");
        bridge(page).login();
        // Login reports the page's current address, here the start link.
        assertEquals(List.of("onCopyCode CODE1", "onLocalRefresh 120", "onLoginClick https://credits.example/start"),
                events);
    }

    @Test
    public void reloadLoadsUrlInTopPage() throws Exception {
        // Comes before any page exists and must not throw; nothing is asserted about it.
        module.jsmethod_reload(new UZModuleContext(hostView, "{url:'https://credits.example/none'}", received::add));
        CreditActivity first = open("{duibaLinkUrl:'https://credits.example/1'}").get();
        CreditActivity second = open("{duibaLinkUrl:'https://credits.example/2'}").get();
        module.jsmethod_reload(new UZModuleContext(hostView, "{url:'https://credits.example/new'}", received::add));

        // Only the most recently opened page, last in activityStack, gets the new address; the
        // first keeps its own.
        assertEquals("https://credits.example/new", shadowOf(second.getWebView()).getLastLoadedUrl());
        assertEquals("https://credits.example/1", shadowOf(first.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void pageStandsInStackWhileItLivesAndBackLeaves() throws Exception {
        // Empty params still open a page, with no link or style given.
        ActivityController<CreditActivity> controller = open("{}");
        CreditActivity page = controller.get();
        assertEquals(List.of(page), CreditActivity.activityStack);

        // Child 1 of the bar is the back button; the click only finishes the page, and leaving the
        // stack waits for destroy.
        navBar(page).getChildAt(1).performClick();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(CreditActivity.activityStack.isEmpty());
    }

    @Test
    public void leftOutFieldsKeepPlainLook() throws Exception {
        CreditActivity page = open("{duibaLinkUrl:'https://credits.example/'}").get();
        ViewGroup bar = navBar(page);
        // With navHeight left out the bar is expected at 44 dp, e.g. 88 px at density 2.
        assertEquals(Math.round(44 * page.getResources().getDisplayMetrics().density), bar.getLayoutParams().height);
        assertNull(bar.getBackground());
        TextView plain = new TextView(page);
        TextView title = (TextView) bar.getChildAt(0);
        // A fresh TextView carries the theme defaults the title should keep when no color or size
        // is given.
        assertEquals(plain.getCurrentTextColor(), title.getCurrentTextColor());
        assertEquals(plain.getTextSize(), title.getTextSize(), 0.01);
        assertEquals("Back", ((Button) bar.getChildAt(1)).getText().toString());
        assertFalse(page.isFinishing());
    }
}
