// Stand-in for the host engine's context of one script call: the call's JSON params, the
// script's file paths, and the script's callback.
package com.uzmap.pkg.uzcore.uzmodule;

import android.webkit.ValueCallback;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class UZModuleContext {
    private final UZWebView webView;
    private final JSONObject params;
    private ValueCallback<String> callback;

    public UZModuleContext(UZWebView webView, String params, ValueCallback<String> callback) throws JSONException {
        this.webView = webView;
        this.params = new JSONObject(params);
        this.callback = callback;
    }

    public String optString(String name) {
        return params.optString(name);
    }

    public int optInt(String name) {
        return params.optInt(name);
    }

    public int optInt(String name, int fallback) {
        return params.optInt(name, fallback);
    }

    /** Maps the script's widget:// and fs:// paths into the app's files folder; others stay. */
    public String makeRealPath(String path) {
        for (String scheme : new String[] {"widget", "fs"}) {
            if (path.startsWith(scheme + "://")) {
                File root = new File(webView.getContext().getFilesDir(), scheme);
                return new File(root, path.substring(scheme.length() + 3)).getPath();
            }
        }
        return path;
    }

    /** Hands the result to the script's callback; a call with delete set drops the callback. */
    public void success(JSONObject ret, boolean delete) {
        if (callback != null) {
            callback.onReceiveValue(ret.toString());
        }
        if (delete) {
            callback = null;
        }
    }
}
