/*
 * Resets a password by phone verification code, then logs in with the new password. In normal mode
 * the phone field is editable and its text is kept in userUid; in settings mode userUid comes from
 * the intent and the field is filled and locked. Each text change runs onInputChanged, which
 * enables the login area and the code button by field length. The response handlers match the
 * request URL to start the countdown, show a login error, re-enable the code button or pass the
 * login data on.
 */
package com.zenmerix.doctor.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.zenmerix.doctor.anims.CountDownAnimation;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

public class ForgetPassWdActivity extends BaseActivity implements View.OnClickListener {
    public EditText phoneInput, authCodeInput, passwordInput;
    public Button getAuthCodeButton;
    public RelativeLayout loginLayout;
    public String userUid;
    public TextView titleView2;
    public ImageButton deleteButton;
    public int fromMode;
    public RelativeLayout authCodeLayout;
    public AnimationExecutor countDownExecutor;
    public View backButton4;
    /**
     * Values for the FROM extra; any value other than FROMNORMAL takes the settings path in init.
     */
    public static final int FROMNORMAL = 0;
    public static final int FROMSETTING = 1;
    public static final String FROM = "from";
    public static final String UID = "uid";


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the left-in/right-out animation replaces the default
        // exit transition.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forget_pass_wd;
    }

    @Override
    public void OnViewClick(View view) {

    }

    /**
     * Order matters: loginLayout, getAuthCodeButton, passwordInput and authCodeInput must all be
     * found before onInputChanged can run, because the settings branch below calls it directly.
     */
    public final void init() {
        getAuthCodeButton = (Button) findViewById(R.id.btn_get_authcode);
        getAuthCodeButton.setOnClickListener(this);

        titleView2 = (TextView) findViewById(R.id.topTitle);

        loginLayout = (RelativeLayout) findViewById(R.id.layout_login);
        loginLayout.setOnClickListener(this);
        // Starts disabled, and onInputChanged turns it on once all three fields are long enough.
        loginLayout.setEnabled(false);

        Intent intent = getIntent();
        fromMode = intent.getIntExtra(FROM, FROMNORMAL);
        if (fromMode == FROMNORMAL) {
            userUid = "";
        } else {
            userUid = intent.getStringExtra(UID);
            titleView2.setText("重新设置密码");
        }
        backButton4 = findViewById(R.id.back);
        backButton4.setOnClickListener(this);

        passwordInput = (EditText) findViewById(R.id.et_pwd);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        authCodeInput = (EditText) findViewById(R.id.et_authcode);
        authCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phoneInput = (EditText) findViewById(R.id.et_phonenum);
        if (fromMode == FROMNORMAL) {
            phoneInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // In normal mode the phone text itself is the uid sent with requests, and the
                    // clear button shows only while that text is non-empty. deleteButton is found
                    // later in init, which works because this watcher fires only on edits made
                    // after init.
                    userUid = s != null ? s.toString() : "";
                    if ("".equals(userUid)) {
                        deleteButton.setVisibility(View.GONE);
                    } else {
                        deleteButton.setVisibility(View.VISIBLE);
                    }

                    onInputChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            if (userUid != null) {
                phoneInput.setText(userUid);
            }
            phoneInput.setEnabled(false);
            // Called once here because the locked field has no watcher, so the button states match
            // the preset number from the start.
            onInputChanged();
        }

        deleteButton = (ImageButton) findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);

        authCodeLayout = (RelativeLayout) findViewById(R.id.layout_btns_authcode);
        countDownExecutor = new AnimationExecutor(new CountDownAnimation(authCodeLayout, 1000));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }


    @Override
    public void onClick(View v) {
        if (v == getAuthCodeButton) {
            // Headers are set from the current uid before the changePass code request. The button
            // stays disabled until onError or onFail re-enables it; on success the countdown
            // starts instead.
            DoctorAPI.updateHeaders(userUid);
            DoctorAPI.getAuthCode("changePass", "", this.okHttpCallback);
            showProgressDialog();
            getAuthCodeButton.setEnabled(false);
        } else if (v == loginLayout) {
            // Mirrors the enabled state, so a click while the input is too short sends nothing.
            if (!loginLayout.isEnabled()) {
                return;
            }
            String authCode = authCodeInput.getText() != null ? authCodeInput.getText().toString() : "";
            String passWord = passwordInput.getText() != null ? passwordInput.getText().toString() : "";
            // The password is sent only as its MD5 hash, with login mode 3 and the typed code.
            DoctorAPI.login(3, DoctorUtil.getMD5(passWord), authCode, this.okHttpCallback);
        }
        else if(v==deleteButton){
            phoneInput.setText("");
        }else if(v==backButton4){
            finish();
        }
    }


    @Override
    public void onError(JSONObject datas, String url) {
        super.onError(datas, url);
        // Responses are told apart by a substring match on the URL. A failed code request makes
        // the button usable again, and a failed login shows the server message centered.
        if (url.contains("v2/doctor/getAuthCode")) {
            getAuthCodeButton.setEnabled(true);
        }else if(url.contains("v2/doctor/login")){
            String error = datas.optString("message");
            ToastUtil.showCenter(getApplicationContext(),error);
        }
    }

    @Override
    public void onFail(String url) {
        super.onFail(url);
        // Re-enabled after any failed request, including a failed login.
        getAuthCodeButton.setEnabled(true);
    }

    @Override
    public void onSuccess(JSONObject datas, String url) {
        super.onSuccess(datas, url);
        if (url.contains("v2/doctor/getAuthCode")) {
            // The countdown starts only after the server accepts the code request.
            countDownExecutor.execute();
        }else if(url.contains("v2/doctor/login")){
            // The nested datas object and the uid are passed on for post-login handling.
            ZhongYiBangUtil.dealwithLogin(datas.optJSONObject("datas"),userUid,this);
        }
    }

    public final void onInputChanged() {
        String phoneNum = userUid;
        String checkCode = authCodeInput.getText() != null ? authCodeInput.getText().toString() : "";
        String psw = passwordInput.getText() != null ? passwordInput.getText().toString() : "";
        // Example: an 11-character phone, a 3-character code and an 8-character password leave
        // login disabled but enable the code button, and a 4th code character then enables login.
        // When all three lengths pass, the code button keeps its previous state.
        if (phoneNum.length() >= 11 && checkCode.length() >= 4 && psw.length() >= 6) {
            loginLayout.setEnabled(true);
        } else {
            loginLayout.setEnabled(false);
            if (phoneNum.length() < 11) {
                getAuthCodeButton.setEnabled(false);
            } else {
                getAuthCodeButton.setEnabled(true);
            }
        }
    }
}
