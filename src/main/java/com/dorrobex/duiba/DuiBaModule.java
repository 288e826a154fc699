/*
 * Opens a CreditActivity page from a script call and reports its share and login events back to
 * that same script callback. jsmethod_open copies the call's options into Intent extras and starts
 * the activity. It then replaces the static CreditActivity.creditsListener, so later events reach
 * that call's context through callbackForShare or callbackForLogin. jsmethod_reload works on the
 * shared CreditActivity.activityStack and loads a URL into the last activity on it.
 */
package com.dorrobex.duiba;

import android.content.Intent;
import android.webkit.WebView;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class DuiBaModule extends UZModule {
    public DuiBaModule(UZWebView webView) {
        super(webView);
    }

    /**
     * 打开兑吧页面
     */
    public void jsmethod_open(final UZModuleContext uzContext) {
        String naviBarBgColor = uzContext.optString("naviBarBgColor");
        String titleColor = uzContext.optString("titleColor");
        int titleSize = uzContext.optInt("titleSize");
        // navHeight falls back to 44 when the option is absent, and the back button image path is
        // resolved through makeRealPath before it goes into the extras.
        int navHeight = uzContext.optInt("navHeight",44);
        String backBtnBg = uzContext.makeRealPath(uzContext.optString("backBtnBg"));
        String duibaLinkUrl = uzContext.optString("duibaLinkUrl");

        Intent intent = new Intent(mContext, CreditActivity.class);
        intent.putExtra("naviBarBgColor", naviBarBgColor);
        intent.putExtra("titleColor", titleColor);
        intent.putExtra("titleSize", titleSize);
        intent.putExtra("navHeight", navHeight);
        intent.putExtra("backBtnBg", backBtnBg);
        intent.putExtra("duibaLinkUrl", duibaLinkUrl);
        mContext.startActivity(intent);

        // The listener is a single static slot, so each open call replaces the previous listener,
        // and earlier contexts stop receiving events from it.
        CreditActivity.creditsListener = new CreditActivity.CreditsListener() {
            @Override
            public void onShareClick(WebView webView, String shareUrl, String shareTitle, String shareThumbnail, String shareSubtitle) {
                callbackForShare(uzContext, shareUrl, shareTitle, shareThumbnail, shareSubtitle);
            }

            @Override
            public void onCopyCode(WebView webView, String code) {

            }

            @Override
            public void onLocalRefresh(WebView webView, String credits) {

            }

            @Override
            public void onLoginClick(WebView webView, String currentUrl) {
                callbackForLogin(uzContext);
            }
        };
    }

    /**
     * 回调登录事件
     */
    public void callbackForLogin(UZModuleContext uzContext) {
        // Sends {"eventType":"needLogin"} with no payload; success sits outside the try, so it is
        // reached whichever way put ends.
        JSONObject ret = new JSONObject();
        try {
            ret.put("eventType", "needLogin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        uzContext.success(ret,false);
    }

    /**
     * 回调分享事件
     */
    public void callbackForShare(UZModuleContext uzContext, String url,String title,String imgUrl,String desc) {
        // Builds {eventType:"share", payload:{shareUrl, shareTitle, shareThumbnail,
        // shareSubtitle}}; success sits inside the try, so if any put throws, nothing is sent.
        JSONObject ret = new JSONObject();
        try {
            ret.put("eventType", "share");
            JSONObject payload = new JSONObject();
            payload.put("shareUrl", url);
            payload.put("shareTitle", title);
            payload.put("shareThumbnail", imgUrl);
            payload.put("shareSubtitle", desc);
            ret.put("payload", payload);
            uzContext.success(ret,false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重载兑吧页面
     */
    public void jsmethod_reload(final UZModuleContext uzContext) {
        String url = uzContext.optString("url");
        // Does nothing when no CreditActivity is open; else the last entry in activityStack is
        // taken as the top page.
        int size = CreditActivity.activityStack.size();
        if (size == 0) {
            return;
        }
        CreditActivity topActivity = CreditActivity.activityStack.get(size - 1);
        topActivity.getWebView().loadUrl(url);
    }
}
