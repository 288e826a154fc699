/*
 * Builds its whole screen in code from intent extras, then loads the given link; there is no
 * layout resource. onCreate stacks a styled bar above a WebView, enters the page in the static
 * activityStack until onDestroy, and exposes a PageBridge to the page. Each bridge call is posted
 * to the UI thread and forwarded, with this page's WebView, to whatever creditsListener is set at
 * that moment; with no listener the call is dropped. The static list and getWebView let code
 * outside the activity reach the newest page.
 */
package com.dorrobex.duiba;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a credits page in a WebView under a navigation bar styled by the intent's extras. The
 * page talks to the app through the JavaScript object {@code duiba}.
 */
public class CreditActivity extends Activity {
    /**
     * Shared by every open page and read at each bridge call, so setting or replacing it affects
     * pages already open; null means page calls go nowhere.
     */
    public static CreditsListener creditsListener;
    /** Every live CreditActivity, the top page last. */
    public static final List<CreditActivity> activityStack = new ArrayList<>();

    /**
     * Receives the page's requests; each method gets the WebView of the page that asked, so an
     * answer can be sent back into that page.
     */
    public interface CreditsListener {
        void onShareClick(WebView webView, String shareUrl, String shareTitle, String shareThumbnail, String shareSubtitle);

        void onCopyCode(WebView webView, String code);

        void onLocalRefresh(WebView webView, String credits);

        void onLoginClick(WebView webView, String currentUrl);
    }

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before the view exists; onDestroy removes it, so the list holds only pages between
        // those two calls.
        activityStack.add(this);
        Intent intent = getIntent();
        float density = getResources().getDisplayMetrics().density;

        FrameLayout navBar = new FrameLayout(this);
        String naviBarBgColor = intent.getStringExtra("naviBarBgColor");
        if (!TextUtils.isEmpty(naviBarBgColor)) {
            // parseColor takes forms like #336699 and adds full alpha, giving 0xff336699; a string
            // it cannot read throws and onCreate fails. A missing or empty extra leaves the bar
            // with no background.
            navBar.setBackgroundColor(Color.parseColor(naviBarBgColor));
        }

        final TextView titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        String titleColor = intent.getStringExtra("titleColor");
        if (!TextUtils.isEmpty(titleColor)) {
            titleView.setTextColor(Color.parseColor(titleColor));
        }
        int titleSize = intent.getIntExtra("titleSize", 0);
        if (titleSize > 0) {
            // The one-argument setTextSize takes sp, so 20 means 20 sp converted to pixels; zero
            // or a missing extra keeps the default size.
            titleView.setTextSize(titleSize);
        }
        navBar.addView(titleView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

        Button backButton = new Button(this);
        String backBtnBg = intent.getStringExtra("backBtnBg");
        // createFromPath gives null when the file is missing or cannot be decoded, so a bad path
        // falls back to the word Back instead of failing.
        Drawable backImage = TextUtils.isEmpty(backBtnBg) ? null : Drawable.createFromPath(backBtnBg);
        if (backImage != null) {
            backButton.setBackground(backImage);
        } else {
            backButton.setText("Back");
        }
        backButton.setOnClickListener(v -> finish());
        // Added after the title, so the title is child 0 and the button child 1; the title spans
        // the whole bar and centers its text, and the button sits over its start edge.
        navBar.addView(backButton, new FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, Gravity.START));

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new PageBridge(), "duiba");
        // Without a WebViewClient, followed links would open in an outside browser; a plain one
        // keeps navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The bar title follows the page's own title, updated each time the page reports
                // one.
                titleView.setText(title);
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int navHeight = intent.getIntExtra("navHeight", 0);
        // navHeight is in dp: at density 2, 50 becomes 100 px; a missing extra gives a zero-height
        // bar.
        root.addView(navBar, new LinearLayout.LayoutParams(MATCH_PARENT, Math.round(navHeight * density)));
        // Zero height with weight 1 gives the WebView all the space left under the bar.
        root.addView(webView, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
        setContentView(root);

        webView.loadUrl(intent.getStringExtra("duibaLinkUrl"));
    }

    @Override
    protected void onDestroy() {
        // Removed before super so the list never holds a destroyed page.
        activityStack.remove(this);
        super.onDestroy();
    }

    public WebView getWebView() {
        return webView;
    }

    /** The page's way in; its calls arrive off the UI thread, so each is passed on there. */
    public class PageBridge {
        @JavascriptInterface
        public void share(String url, String title, String thumbnail, String subtitle) {
            runOnUiThread(() -> {
                if (creditsListener != null) {
                    creditsListener.onShareClick(webView, url, title, thumbnail, subtitle);
                }
            });
        }

        @JavascriptInterface
        public void login() {
            runOnUiThread(() -> {
                if (creditsListener != null) {
                    // getUrl is read inside the posted task because WebView methods belong on the
                    // UI thread; it gives the address current when the task runs.
                    creditsListener.onLoginClick(webView, webView.getUrl());
                }
            });
        }

        @JavascriptInterface
        public void copyCode(String code) {
            runOnUiThread(() -> {
                if (creditsListener != null) {
                    creditsListener.onCopyCode(webView, code);
                }
            });
        }

        @JavascriptInterface
        public void localRefresh(String credits) {
            runOnUiThread(() -> {
                if (creditsListener != null) {
                    creditsListener.onLocalRefresh(webView, credits);
                }
            });
        }
    }
}
