package com.zenmerix.doctor.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zenmerix.basemodule.bean.MessageEvent;
import com.zenmerix.basemodule.utils.BaseConst;
import com.zenmerix.doctor.callback.JSCallback;
import com.zenmerix.doctor.javascript.JSInvoker;
import com.zenmerix.doctor.widgets.CustomWebView;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Common core of the screens that show a web page: it sets up the web view (settings, cookies,
 * the JSInvoker bridge), posts "onPageFinished" on EventBus when a page has loaded, and answers
 * the page's generic calls. Subclasses give the web view and the container used for share pictures.
 */
public abstract class WebCoreAct extends FragmentActivity implements JSCallback {

    /** JS call ids handled here; the others belong to the subclasses. */
    public static final int JS_TOAST = 6;
    public static final int JS_EJECT = 21;

    public String murl;
    public Gson gson = new Gson();

    public abstract CustomWebView webView();

    public abstract ViewGroup getAlbumContainer();

    /**
     * Parameters handed to the page by the opener; null when it gave none.
     */
    public HashMap<String, Object> getRefreshData() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
    }

    public void setStatusBar() {
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initWebCore(CustomWebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        // Pages tell they run inside the app by this marker and the app version.
        settings.setUserAgentString(settings.getUserAgentString() + " exampleclinic doctor " + BaseConfig.VERSION);
        // The bridge answers only the pages of the app's host and of the page it opened (murl); a
        // page that a link or redirect leads to on another site gets no native call.
        webView.addJavascriptInterface(new JSInvoker((what, params) -> {
            String host = Uri.parse(String.valueOf(webView.getUrl())).getHost();
            if (host != null && (host.equals(getDomain(BaseConfig.HOST)) || host.equals(Uri.parse(String.valueOf(murl)).getHost()))) {
                JSCallback(what, params);
            }
        }, webView), "JSInvoker");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebCoreAct.this.onPageFinished(view, url);
            }
        });
        webView.setParentContext(this);
    }

    public void onPageFinished(WebView view, String url) {
        EventBus.getDefault().post(new MessageEvent<String[]>(BaseConst.ON_PAGE_FINISHED));
    }

    /**
     * A page that asks for the position ("loc=1" in its query) gets geolocation.
     */
    public void solveIfLoc(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean needLoc = "1".equals(Uri.parse(url).getQueryParameter("loc"));
        webView().getSettings().setGeolocationEnabled(needLoc);
    }

    /**
     * "https://a.b.c/x" gives "a.b.c"; a value without a scheme is returned as it is.
     */
    public String getDomain(String host) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        String domain = Uri.parse(host).getHost();
        return domain == null ? host : domain;
    }

    /**
     * The signed-in doctor is passed to the pages of domain as cookies.
     */
    public void setCookie(String domain, String url) {
        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(url)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(domain, "uid=" + BaseConfig.UID);
        cookieManager.setCookie(domain, "mid=" + BaseConfig.MID);
        cookieManager.setCookie(domain, "ticket=" + BaseConfig.TICKET);
        cookieManager.setCookie(domain, "version=" + BaseConfig.VERSION);
        cookieManager.flush();
    }

    public void addListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void removeListener() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageEvent<String[]> event) {
    }

    @Override
    public void JSCallback(int what, Object... params) {
        switch (what) {
            case JS_TOAST:
                if (params.length > 0 && params[0] != null) {
                    ToastUtil.showCenter(getApplicationContext(), params[0].toString());
                }
                break;
            case JS_EJECT:
                finish();
                break;
            default:
                break;
        }
    }
}
