// Stand-in for the host engine's module base class: a module is made on the page's web view.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
    protected Context mContext;

    public UZModule(UZWebView webView) {
        mContext = webView.getContext();
    }
}
