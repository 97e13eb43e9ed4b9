/*
 * Shows one web page. jumpTo passes a URL and a parameter map as extras; onCreate reads them,
 * rewrites the URL host, configures the inherited web core and cookies, loads the page and shows a
 * loading indicator. The web view stays hidden until EventBus delivers "onPageFinished", which
 * reveals it and hides the loader. A MsgCenter listener for "batchHerbClose" finishes the page and
 * is removed in onDestroy.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.efs.sdk.launch.LaunchManager;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.pagesdk.PageManger;
import com.zenmerix.basemodule.bean.MessageEvent;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.extension.GlobalKt;
import com.zenmerix.basemodule.utils.LoadingProgressUtil;
import com.zenmerix.basemodule.utils.StatusBarUtil;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.databinding.DialogWebBinding;
import com.zenmerix.doctor.widgets.CustomWebView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class WebDialog extends WebCoreAct {
    public DialogWebBinding binding;
    public MsgListener msgListener;

    public static void jumpTo(Context pContext, String pOpenUrl, HashMap<String,Object> pParams) {
        Intent intent = new Intent(pContext, WebDialog.class);
        intent.putExtra("open_url", pOpenUrl);
        // Stored under "commonParams", where getRefreshData reads it back.
        intent.putExtra("commonParams", pParams);
        pContext.startActivity(intent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageEvent<String[]> event) {
        if ("onPageFinished".equals(event.getAction())) {
            // This guard makes repeated onPageFinished events no-ops, so the loader is hidden only
            // once.
            if (binding.webview.getVisibility() == View.VISIBLE) return;
            binding.webview.setVisibility(View.VISIBLE);
            LoadingProgressUtil.INSTANCE.hideLoading();
        }
    }

    @Override
    public HashMap<String,Object> getRefreshData () {
        // Unchecked cast of the map jumpTo stored; getSerializableExtra returns null when the
        // activity was started without it.
        return (HashMap<String,Object>)getIntent().getSerializableExtra("commonParams");
    }


    /**
     * Only "batchHerbClose" is handled; other events do nothing.
     */
    private void onMsgCenterEvent(Object sender, String event, Object...args) {
        switch (event) {
            case "batchHerbClose":
                finish();
                break;
        }
    }

    public final void initUI() {
        CustomWebView viewToLoad = binding.webview;
        // murl is assigned in onCreate before initUI runs.
        String urlToLoad = murl;
        viewToLoad.loadUrl(urlToLoad);
        // The same view and URL are also handed to the analytics JS-bridge hook.
        JSHookAop.loadUrl(viewToLoad,urlToLoad);

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        binding = DialogWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        murl = getIntent().getStringExtra("open_url");
        // The host is rewritten before the cookie setup and the page load use the URL.
        murl = GlobalKt.checkReplaceUrlHost(murl);
        initWebCore(webView());
        webView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView().getSettings().setAppCacheEnabled(true);
        solveIfLoc(murl);
        String domain = getDomain(BaseConfig.HOST);
        // Cookies for the BaseConfig.HOST domain are set before initUI loads the URL.
        setCookie(domain, murl);
        initUI();
        addListener();
        // The method reference is kept in a field so the same instance can be removed in
        // onDestroy.
        msgListener = this::onMsgCenterEvent;
        MsgCenter.addListener(msgListener, "batchHerbClose");
        // Shown here and hidden by eventBus on the first onPageFinished.
        LoadingProgressUtil.INSTANCE.showLoading(this, null);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    public void setStatusBar() {
        StatusBarUtil.setColor(WebDialog.this, 0);
        StatusBarUtil.setLightMode(WebDialog.this);
    }

    @Override
    public CustomWebView webView() {
        return binding.webview;
    }

    @Nullable
    @Override
    public ViewGroup getAlbumContainer() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before super.onDestroy; removeListener pairs with addListener in
        // onCreate.
        removeListener();
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    public void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    public void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    public void onRestart () {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }
}
