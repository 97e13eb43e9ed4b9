package com.zenmerix.doctor.widgets;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.javascript.JSInvoker;

import org.json.JSONObject;

/**
 * The app's web view: scripts and storage on, a progress strip while a page loads, links other
 * than http(s) (tel:, mailto:, app schemes) handed to the system, and calls into the page's
 * script for close, native events and the keyboard.
 */
public class CustomWebView extends WebView {
    private Context parentContext;
    private RelativeLayout progressLayout;
    private View progressBar;
    private OnOverScrolledListener onOverScrolled;

    /** Told when a scroll of the page reaches its end, as WebView.onOverScrolled reports it. */
    public interface OnOverScrolledListener {
        void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /** The context that opens what the page links out to, the hosting activity. */
    public void setParentContext(Context parentContext) {
        this.parentContext = parentContext;
    }

    public void init(JSInvoker invoker) {
        init(null, null, invoker);
    }

    public void init(RelativeLayout progressLayout, View progressBar) {
        init(progressLayout, progressBar, (JSInvoker) null);
    }

    /** The old version's form: the page's title goes into titleBar as it arrives. */
    public void init(RelativeLayout progressLayout, View progressBar, final TextView titleBar) {
        init(progressLayout, progressBar, (JSInvoker) null);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                setLoadingProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleBar.setText(title);
            }
        });
    }

    /**
     * Shows loading in progressLayout, whose child progressBar grows with the page's progress, and
     * gives the page the invoker as its JSInvoker object.
     */
    public void init(RelativeLayout progressLayout, View progressBar, JSInvoker invoker) {
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setLoadingProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setLoadingProgress(100);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                Context context = parentContext != null ? parentContext : getContext();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return false;
                }
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                setLoadingProgress(newProgress);
            }
        });
        if (invoker != null) {
            addJavascriptInterface(invoker, "JSInvoker");
        }
    }

    /** Shows the progress strip at progress percent; at 100 it goes away. */
    public void setLoadingProgress(int progress) {
        if (progressLayout == null) {
            return;
        }
        progressLayout.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        if (progressBar != null) {
            ViewGroup.LayoutParams params = progressBar.getLayoutParams();
            params.width = progressLayout.getWidth() * Math.max(0, Math.min(progress, 100)) / 100;
            progressBar.setLayoutParams(params);
        }
    }

    /**
     * Lets the page handle closing: the callback gets true when the page has a closeCallback
     * function and ran it, false when the host has to close itself.
     */
    public void closeCallback(final ValueCallback<Boolean> callback) {
        evaluateJavascript("(function(){if(typeof window.closeCallback==='function'){window.closeCallback();return true;}return false;})()",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        callback.onReceiveValue("true".equals(value));
                    }
                });
    }

    /** Tells the page's nativeEventCallback(type, data) of an event from the app. */
    public void nativeEventCallback(String type, String data) {
        evaluateJavascript("typeof nativeEventCallback==='function'&&nativeEventCallback("
                + JSONObject.quote(type) + "," + JSONObject.quote(data) + ")", null);
    }

    /** Hands the page's receivedNativeData(data) the data it asked the app for. */
    public void receivedNativeData(String data) {
        evaluateJavascript("typeof receivedNativeData==='function'&&receivedNativeData(" + JSONObject.quote(data) + ")", null);
    }

    public void setOverScrolled(OnOverScrolledListener listener) {
        onOverScrolled = listener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (onOverScrolled != null) {
            onOverScrolled.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }

    /** Tells the page's keyBoardCallback(show, height) that the soft keyboard opened or closed. */
    public void keyBoardCallback(boolean show, int height) {
        evaluateJavascript("typeof keyBoardCallback==='function'&&keyBoardCallback(" + show + "," + height + ")", null);
    }
}
