// Stand-in for the host engine's web view (the engine itself cannot be had here): a plain WebView.
package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.webkit.WebView;

public class UZWebView extends WebView {
    public UZWebView(Context context) {
        super(context);
    }
}
