/*
 * Shows the platform authentication web page from the "open_url" extra in the inherited web view.
 * Leaving through the back button or the back key asks in a dialog whether to save. Saving calls
 * the page's submit() script and closes; not saving just closes. Through JSCallback the page can
 * report that authentication is done, which fires two update messages and closes. It can also ask
 * for the dialog to be skipped once, so the next back press calls back() instead.
 */
package com.zenmerix.doctor.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.callback.JSCallback;
import com.zenmerix.doctor.utils.DialogUtil;

/**
 * 平台认证界面
 */

public class AuthenticationActivity extends BaseWebViewActivity implements JSCallback, View.OnClickListener {
    public static final int ENDAUTHENTICATION = 1002;//认证完成
    public static final int SHOWPOP = 1003;//提示框弹出
    public ImageView backImage;
    public DialogUtil confirmDialog;
    /**
     * True means leaving asks through confirmDialog. SHOWPOP sets it to false, and it returns to
     * true after one back().
     */
    public boolean finishOnBack=true;


    @Override
    public void init() {
        super.init();
        backImage = (ImageView) findViewById(R.id.back);
        backImage.setOnClickListener(this);
        //提示框
        confirmDialog = new DialogUtil(this, getString(R.string.authenticationDialog), "不保存", "保存", new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                // Calls the page's own submit function through a javascript: URL, then closes
                // without waiting for any reply.
                mWebView.loadUrl("javascript:submit()");
                finish();
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                finish();
            }
        }, new DialogUtil.CloseInterface() {
            @Override
            public void closeTodo() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void initContentView() {
        setContentView(R.layout.activity_register_web_view);
        // init looks up views in this layout, so it has to run after setContentView.
        init();
        loadUrl(getIntent().getStringExtra("open_url"));
    }

    @Override
    public void onClick(View v) {
        if(finishOnBack){
            confirmDialog.showCustomDialog();
        }else{
            back();
            finishOnBack=true;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(finishOnBack){
                confirmDialog.showCustomDialog();
            }else{
                back();
                finishOnBack=true;
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);


    }
    @Override
    public void JSCallback(int what, Object... args) {
        switch (what) {
            case ENDAUTHENTICATION://认证完成
                MsgCenter.fireNull("UPDATE_MAIN_HOS");
                MsgCenter.fireNull("UPDATE_MAIN_LOCAL");
                finish();
                break;
            case SHOWPOP://控制弹框不出现
                // The case has no break and falls into default, which only breaks.
                finishOnBack=false;
            default:
                break;
        }

    }






}
