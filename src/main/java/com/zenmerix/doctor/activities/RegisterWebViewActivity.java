/*
 * Hosts the registration web page given by the "open_url" extra. When the page signals
 * END_REGISTER through JSCallback, it opens the login screen with the new phone number and
 * password as extras and closes itself.
 */
package com.zenmerix.doctor.activities;

import activity.LoginActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.callback.JSCallback;

public class RegisterWebViewActivity extends BaseWebViewActivity implements JSCallback, View.OnClickListener {

    public static final int END_REGISTER = 1001; //注册结束

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void JSCallback(int type, Object... objects) {
        switch (type) {
            case END_REGISTER: //回调 注册
                // Expects the phone number first and the password second, both as strings; a
                // different payload throws on the cast or the index.
                String phone = (String)objects[0];
                String pwd = (String)objects[1];
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("phoneNum", phone);
                intent.putExtra("pwd", pwd);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void init() {
        super.init();
        // Runs after setContentView in initContentView, so the back icon exists in the inflated
        // layout.
        backButton = (ImageView)findViewById(R.id.back);
        backButton.setOnClickListener(this);
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_register_web_view);
        init();
        String url = getIntent().getStringExtra("open_url");
        loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view registered with this listener.
        super.back();
    }
}
