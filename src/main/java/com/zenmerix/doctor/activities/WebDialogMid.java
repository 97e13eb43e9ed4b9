/*
 * Shows a web page as a dialog over a dimmed background, with placement and close behavior read
 * from the URL's query. onCreate reads the URL from the intent, applies its parameters to the
 * layout and flags, and wires the click, message and keyboard listeners. It then loads the page
 * and shows a loading indicator. When the page reports it has finished, the web view is revealed
 * and loading is hidden, and the close button and dim appear 150 ms later. The close button and a
 * background tap first ask the page through closeCallback, and an event can close the dialog
 * directly.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.efs.sdk.launch.LaunchManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.pagesdk.PageManger;
import com.zenmerix.basemodule.bean.MessageEvent;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.extension.GlobalKt;
import com.zenmerix.basemodule.utils.LoadingProgressUtil;
import com.zenmerix.basemodule.utils.ResKit;
import com.zenmerix.basemodule.utils.StatusBarUtil;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.databinding.DialogWebMidBinding;
import com.zenmerix.doctor.utils.AnimateKit;
import com.zenmerix.doctor.utils.KeyboardChangeListener;
import com.zenmerix.doctor.widgets.CustomWebView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Web View Mid Dialog presentation.
 * 页面为弹窗样式, URL 参数 position=center 时居中展示
 */
public class WebDialogMid extends WebCoreAct {
    public DialogWebMidBinding binding;
    /**
     * Posts the delayed close-button reveal; onDestroy clears its pending callbacks, so the reveal
     * cannot run after the activity is destroyed.
     */
    public Handler handler = new Handler();
    public static String positionCenter = "center";
    /**
     * Both default to true and are overwritten from the URL in applyUrlParameters before initUI
     * attaches the click listeners that read them.
     */
    public boolean showCloseBtn = true, bgCloseEnabled = true;
    public KeyboardChangeListener keyboardListener;
    public MsgListener msgListener;

    // 关闭按钮
    private void showCloseButton() {
        // Runs 150 ms after the page finishes. The dim flag is added here because onCreate clears
        // it, so the background darkens only when the close button appears.
        if (showCloseBtn) {
            binding.imgClose.setVisibility(View.VISIBLE);
        } else {
            binding.imgClose.setVisibility(View.GONE);
        }
        // 背景变暗
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Finishes only when the web view's close callback reports false; a true result leaves the
     * dialog open.
     */
    private void handleCloseCallback(boolean success) {
        if (!success) {
            finish();
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Closing goes through the page first, and handleCloseCallback decides whether to finish.
        binding.webview.closeCallback(this::handleCloseCallback);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void finishOnCloseCallback(boolean success) {
        if (!success) {
            finish();
        }
    }



    @SensorsDataInstrumented
    private void onLayoutClick(View view) {
        // When the URL set bgCloseUnable to a non-zero value, a background tap only records the
        // click.
        if (bgCloseEnabled) {
            binding.webview.closeCallback(this::finishOnCloseCallback);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Registered in onCreate for "SEND_DIAGNOSIS_OK" only. The event is forwarded to the page with
     * an empty payload, and other actions are ignored.
     */
    private void onDiagnosisMessage(Object src, String action, Object[] values) {
        switch (action) {
            case "SEND_DIAGNOSIS_OK":
                binding.webview.nativeEventCallback("SEND_DIAGNOSIS_OK", "");
                break;
        }
    }


    /**
     * Puts the URL under "open_url" and the params under "commonParams", the keys that onCreate
     * and getRefreshData read back. The zero transition removes the opening animation, matching
     * finish().
     */
    public static void jumpTo(Activity context, String url, HashMap<String, Object> params) {
        Intent intent = new Intent(context, WebDialogMid.class);
        intent.putExtra("open_url", url);
        intent.putExtra("commonParams", params);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
    }

    /**
     * Splits the query on "&" and each pair on "=", keeping only pairs that give exactly two
     * parts. For example, the query "position=center&showCloseBtn=0&flag&a=" gives
     * {position=center, showCloseBtn=0}. A repeated key keeps its last value, and an unparsable
     * URL gives an empty map. getQuery returns the decoded query, so an encoded "&" or "=" inside
     * a value is split too.
     */
    public static Map<String, String> parseParameters(String urlString) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        try {
            URI uri = new URI(urlString);
            String query = uri.getQuery();
            if (query != null) {
                String[] pairs = query.split("&");
                for (String pair : pairs) {
                    String[] keyValue = pair.split("=");
                    if (keyValue.length == 2) {
                        paramsMap.put(keyValue[0], keyValue[1]);
                    }
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return paramsMap;
    }

    @Override
    public void JSCallback(int nCallId, Object... args) {
        // The parent handles the call first. Id 1000 also passes the page's arguments to
        // AnimateKit to size the web view, and any exception from that is printed rather than
        // thrown.
        super.JSCallback(nCallId, args);
        switch (nCallId) {
            case 1000:
                try {
                    AnimateKit.Companion.solveWebTrueHeightJava(binding.webview, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public final void applyUrlParameters() {
        // Needs murl to be set and binding to be inflated, which onCreate does before calling
        // this.
        Map<String, String> paramsMap = parseParameters(murl);

        if (paramsMap.containsKey("position")) {
            String position = paramsMap.get("position");
            // Only "center" changes the layout. The container is constrained to both the top and
            // bottom of the parent so it sits vertically centered, and it gets x16 side margins
            // and corners rounded to 16. Any other position keeps the layout file's placement.
            if (positionCenter.equals(position)) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.parentLayout.getLayoutParams();
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.setMarginEnd(ResKit.d(R.dimen.x16));
                layoutParams.setMarginStart(ResKit.d(R.dimen.x16));
                binding.parentLayout.setRound(16f);
                binding.parentLayout.setLayoutParams(layoutParams);
            }
        }

        // 是否展示关闭按钮, 0 不展示, 1 展示
        if (paramsMap.containsKey("showCloseBtn")) {
            String showCloseBtnStr = paramsMap.get("showCloseBtn");
            // Only exactly 1 shows the button; for example, showCloseBtn=0 or showCloseBtn=2 hides
            // it.
            showCloseBtn = Integer.parseInt(showCloseBtnStr) == 1;
        }

        // 是否可以通过点击背景关闭该页面
        if (paramsMap.containsKey("bgCloseUnable")) {
            String bgCloseUnableStr = paramsMap.get("bgCloseUnable");
            // The flag is inverted: bgCloseUnable=0 keeps background closing on, and any other
            // integer turns it off.
            bgCloseEnabled = Integer.parseInt(bgCloseUnableStr) == 0;
        }
    }

    public final void initKeyboardListener() {
        // Keyboard show/hide and its height go straight to the web view through keyboardChange.
        keyboardListener = new KeyboardChangeListener(this);
        keyboardListener.setKeyBoardListener(this::keyboardChange);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageEvent<String[]> event) {
        String action = event.getAction();
        // Thanks to the early return, only the first onPageFinished reveals the view, schedules
        // the close button and hides loading; later page loads in the same view change nothing
        // here.
        if ("onPageFinished".equals(action)) {
            if (binding.webview.getVisibility() == View.VISIBLE)
                return;
            binding.webview.setVisibility(View.VISIBLE);
            // 页面加载完毕 延迟 150 毫秒展示关闭按钮
            handler.postDelayed(() -> {
                showCloseButton();
            }, 150);
            LoadingProgressUtil.INSTANCE.hideLoading();
        } else if ("finish_Web_Dialog_Mid".equals(action)) {
            // Lets the page close the dialog directly, without the closeCallback round trip that
            // the close button and background tap use.
            finish(); //H5主动关闭方式
        }
    }

    /**
     * 关闭时不使用动画
     */
    @Override
    public void finish() {
        super.finish();
        // Paired with the zero transition in jumpTo, so the dialog neither animates in nor out.
        this.overridePendingTransition(0, 0);// 取消退出动画
    }

    @Override
    public HashMap<String, Object> getRefreshData() {
        // Returns the map given to jumpTo, or null when the activity was started without a
        // "commonParams" extra.
        return (HashMap<String, Object>) getIntent().getSerializableExtra("commonParams");
    }

    public final void initUI() {
        //图片叉号
        binding.imgClose.setOnClickListener(v -> {
            onCloseClick(v);
        });

        //背景点击
        binding.layout.setOnClickListener(v -> {
            onLayoutClick(v);
        });
    }


    public void keyboardChange(boolean bShow, int nHeight) {
        binding.webview.keyBoardCallback(bShow, nHeight);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The begin/end trace calls bracket all of creation, including super.onCreate.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);

        murl = getIntent().getStringExtra("open_url");
        // The host check runs before the URL is parsed, given cookies or loaded, so all later
        // steps see the same value.
        murl = GlobalKt.checkReplaceUrlHost(murl);

        // Dimming starts off and is turned on by showCloseButton once the page has loaded.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        binding = DialogWebMidBinding.inflate(getLayoutInflater());
        // 判断展示方式
        applyUrlParameters();
        setContentView(binding.getRoot());
        // WebCore初始化
        initWebCore(webView());
        webView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView().getSettings().setAppCacheEnabled(true);
        solveIfLoc(murl);

        // Runs before the page is loaded below.
        setCookie(getDomain(BaseConfig.HOST), murl);
        initUI();

        // A recreated activity restores the web view from the state saved in onSaveInstanceState
        // instead of loading murl again.
        if (savedInstanceState != null) {
            binding.webview.restoreState(savedInstanceState);
        } else {
            binding.webview.loadUrl(murl);
            JSHookAop.loadUrl(binding.webview, murl);
        }
        addListener();
        msgListener = (s, s1, objects) -> onDiagnosisMessage(s, s1, objects);
        // The listener is kept in a field so onDestroy can remove the same instance.
        MsgCenter.addListener(msgListener, "SEND_DIAGNOSIS_OK");
        // 键盘的监听初始化
        initKeyboardListener();

        // 展示loading
        LoadingProgressUtil.INSTANCE.showLoading(this, null);

        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void onDestroy() {
        // Drops a pending close-button reveal if the activity is destroyed within the 150 ms
        // delay.
        handler.removeCallbacksAndMessages(null);
        removeListener();
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saved state is what onCreate passes to restoreState when the activity is recreated.
        webView().saveState(outState);
    }

    public void setStatusBar() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public CustomWebView webView() {
        return binding.webview;
    }

    @Override
    public ViewGroup getAlbumContainer() {
        return null;
    }

    @Override
    public void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    public void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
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

}
