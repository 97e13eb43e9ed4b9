/*
 * Hosts a CustomWebView, configures it and loads the URL passed in its arguments. onCreateView
 * binds the views, configures the web view and only then loads, so the settings and the JavaScript
 * bridge are in place before the first page; reloadUrl repeats the current load.
 */
package com.zenmerix.doctor.fragments;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.callback.JSCallback;
import com.zenmerix.doctor.javascript.JSInvoker;
import com.zenmerix.doctor.widgets.CustomWebView;

import com.zenmerix.basemodule.config.BaseConfig;

public class WebViewFragment extends BaseFragment implements JSCallback {

    @BindView(R.id.webview)
    public CustomWebView webview;

    @BindView(R.id.progress_r1)
    public RelativeLayout progressR1;
    @BindView(R.id.progress_bar)
    public View progressBar;

    public Unbinder unbinder;

    public String url;
    /**
     * The parameter is stored under the "url" key, which loadUrlFromArguments reads back as the
     * page address.
     */
    public static WebViewFragment newInstance(String title){
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view =  inflater.inflate(R.layout.fragment_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);

        initWebView();
        loadUrlFromArguments();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void JSCallback(int flag, Object... args) {

    }

    public final void loadUrlFromArguments() {
        Bundle bundle = getArguments();
        // With no arguments or an empty url, nothing is loaded.
        if(bundle==null)return;
        url = bundle.getString("url");
        if(!TextUtils.isEmpty(url)){
            webview.loadUrl(url);
        }
    }

    public final void initWebView() {
        // Remote WebView debugging is turned on only on API 19 and later, and only when the app is
        // built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (webview.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webview.init(progressR1,progressBar);
        String ua = webview.getSettings().getUserAgentString();
        // Appends an app marker and BaseConfig.VERSION to the default user agent so pages can
        // recognize this client.
        webview.getSettings().setUserAgentString(ua + " exampleclinic doctor " + BaseConfig.VERSION);

        // Pages loaded here can call the JSInvoker object under the name JSInvoker; it receives
        // this fragment as its JSCallback.
        webview.addJavascriptInterface(new JSInvoker(this, webview), "JSInvoker");
        // A fixed 100 percent text zoom keeps page text from following the system font scale.
        webview.getSettings().setTextZoom(100);

        webview.setParentContext(getContext());
    }


    public void reloadUrl(){

        webview.reload();

    }
}
