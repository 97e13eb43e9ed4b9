/*
 * Opens a web page in its own screen and turns the page's back navigation and script callbacks
 * into activity results. Every static jump method builds an Intent with the address under
 * "open_url" plus extras for its screen, and most of them pass it to start, which picks between a
 * result launch and a plain launch. On creation initContentView sets the layout, binds views,
 * connects the web view to the web core through init, copies the extras into fields and loads the
 * address. JSCallback turns certain call ids into RESULT_OK and closes the screen, and onDestroy
 * removes the script bridge before destroying the web view.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;

import java.util.HashMap;

/**
 * Shows one web page (the "open_url" extra) with a title bar, a back button and an option button.
 * Pages talk to it through JSInvoker; a page opened for a result hands its answer back through
 * setResult. Subclasses change the layout (setLayout) or the whole setup (initContentView).
 */
public class BaseWebViewActivity extends WebCoreAct {

    /** JS call ids: 0 returns the edited doctor data, 2 ends an appeal, 13 ends a page opened for a result. */
    public static final int EDITDOCTOR = 0;
    public static final int APPEALORDER = 2;
    public static final int JUMP_BACK = 13;
    public static final String EDITDOCTORPARAMS = "editparams";

    /**
     * Bound by ButterKnife in initContentView; as a required binding, a layout from setLayout
     * without this id makes bind fail.
     */
    @BindView(R.id.img_option)
    public ImageView imgOption;

    /**
     * These views are looked up by id in init rather than bound, so they are null until init runs;
     * mBack and mTitleBar are null-checked before use, so a layout without them still works.
     */
    public CustomWebView mWebView;
    public ImageButton mBack;
    public TextView mTitleBar;
    public RelativeLayout mProgressBarContainer;
    public View mProgressBar;
    public Unbinder unbinder;
    /**
     * Set false in init and true in onDestroy, so it tells whether this screen has been torn down.
     */
    public boolean isFinished;
    /**
     * Copied from the extras in initContentView; back() reads from, and the value "hospitalInfo"
     * makes closing return result 202.
     */
    public String from;
    public String patientId;
    public String topicId;
    public String orderId;
    public boolean withdrawn;

    public static void jumpIntent(Context context, String url) {
        // Request code 0 never leads to a result launch in start.
        jumpIntent(context, url, 0);
    }

    /**
     * A request code above 0 opens the page for a result when context is an Activity.
     */
    public static void jumpIntent(Context context, String url, int requestCode) {
        // A null or empty address opens nothing and returns silently.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("open_url", url);
        intent.putExtra("requestCode", requestCode);
        // An empty from sends back() down the plain finish path.
        intent.putExtra("from", "");
        start(context, intent, requestCode);
    }

    public static void Jump(Context context, String url) {
        jumpIntent(context, url);
    }

    /**
     * Same as the three-argument jumpIntent, but the caller chooses from, which changes how back()
     * closes the screen.
     */
    public static void jumpIntentResult(Context context, String url, String from, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("open_url", url);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("from", from);
        start(context, intent, requestCode);
    }

    /**
     * Opens a diagnosis page of a patient; withdrawn tells the page the diagnosis was taken back.
     */
    public static void jumpIntentOpenDiagnosis(Context context, String url, String patientId,
                                               boolean withdrawn, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("open_url", url);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("from", "diagnosis");
        intent.putExtra("patientId", patientId);
        intent.putExtra("withdrawn", withdrawn);
        start(context, intent, requestCode);
    }

    /**
     * Launched with startActivity directly, so no result comes back even when context is an
     * Activity.
     */
    public static void jumpIntentOpenVideoInquiry(Context context, String url, String patientId,
                                                  String topicId, String orderId) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("open_url", url);
        intent.putExtra("from", "videoInquiry");
        intent.putExtra("patientId", patientId);
        intent.putExtra("topicId", topicId);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * params reach the page through getRefreshData.
     */
    public static void jumpTo(Context context, String url, HashMap<String, Object> params) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("open_url", url);
        intent.putExtra("from", "");
        // The map travels as a Serializable extra and is read back in getRefreshData.
        intent.putExtra("commonParams", params);
        context.startActivity(intent);
    }

    private static void start(Context context, Intent intent, int requestCode) {
        // Example: requestCode 5 from an Activity gives startActivityForResult; requestCode 5 from
        // a non-Activity context, or 0 from any context, gives a plain start.
        if (requestCode > 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                // Android requires a new task flag when an activity is started from outside an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view setup lives in initContentView so a subclass can replace it as a whole.
        initContentView();
    }

    public void setLayout() {
        setContentView(R.layout.activity_base_web_view);
    }

    public void initContentView() {
        // The layout must be set before ButterKnife.bind and before init looks views up by id.
        setLayout();
        unbinder = ButterKnife.bind(this);
        // init must run before loadUrl, because loadUrl uses mWebView.
        init();
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        patientId = intent.getStringExtra("patientId");
        topicId = intent.getStringExtra("topicId");
        orderId = intent.getStringExtra("orderId");
        withdrawn = intent.getBooleanExtra("withdrawn", false);
        murl = intent.getStringExtra("open_url");
        loadUrl(murl);
    }

    public void init() {
        isFinished = false;
        mWebView = (CustomWebView) findViewById(R.id.webview);
        mProgressBarContainer = (RelativeLayout) findViewById(R.id.progress_r1);
        mProgressBar = findViewById(R.id.progress_bar);
        mTitleBar = (TextView) findViewById(R.id.title);
        // The progress views are handed to the web view before initWebCore receives it.
        mWebView.init(mProgressBarContainer, mProgressBar);
        initWebCore(mWebView);
        mBack = (ImageButton) findViewById(R.id.back);
        if (mBack != null) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
    }

    public void loadUrl(String url) {
        if (url != null) {
            murl = url;
            // The cookie for the address's domain is set before loadUrl issues the request.
            solveIfLoc(url);
            setCookie(getDomain(url), url);
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only a non-empty page title replaces the bar text, so a page without a title keeps the
        // previous text.
        if (mTitleBar != null && !TextUtils.isEmpty(view.getTitle())) {
            mTitleBar.setText(view.getTitle());
        }
    }

    public void back() {
        // Web history is unwound first; the screen closes only when the page has nothing to go
        // back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else if ("hospitalInfo".equals(from)) {
            // A caller that opened this screen with from "hospitalInfo" receives result code 202
            // when it closes.
            setResult(202);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Tells the page the new count of its commodity in the cart.
     */
    public void updateCartCount(int count) {
        // count is an int, so the script call is built by plain concatenation; for example, count
        // 3 gives javascript:updateCartCount(3).
        mWebView.loadUrl("javascript:updateCartCount(" + count + ")");
    }

    /**
     * The option button is shown and handled by the screens that use it.
     */
    @OnClick(R.id.img_option)
    public void onViewClicked() {
    }

    @Override
    public CustomWebView webView() {
        return mWebView;
    }

    @Override
    public ViewGroup getAlbumContainer() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public HashMap<String, Object> getRefreshData() {
        // Returns null when the screen was not opened through jumpTo, the only shown method that
        // puts commonParams.
        return (HashMap<String, Object>) getIntent().getSerializableExtra("commonParams");
    }

    @Override
    public void JSCallback(int what, Object... params) {
        // The parent handles the call first; after that, ids 0, 2 and 13 close this screen with
        // RESULT_OK.
        super.JSCallback(what, params);
        switch (what) {
            case EDITDOCTOR: {
                Intent intent = new Intent();
                // The edited data is optional: without params the result is still RESULT_OK, but
                // it carries no editparams extra.
                if (params.length > 0) {
                    intent.putExtra(EDITDOCTORPARAMS, (String) params[0]);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case APPEALORDER:
            case JUMP_BACK:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish, so every close through finish, whether from
        // back() or from JSCallback, uses the same animation.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through back(), so it follows web history the same way the
        // title bar button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mWebView != null) {
            // The bridge is removed before destroy, so the page can no longer call into the
            // closing activity.
            mWebView.removeJavascriptInterface("JSInvoker");
            mWebView.destroy();
        }
        isFinished = true;
        super.onDestroy();
    }
}
